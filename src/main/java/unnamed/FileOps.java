package unnamed;

import java.util.List;

/**
 * Enhances a type read from Java with what its annotations say (nullability, mutability).
 */
public interface FileOps {
    /** The enhanced type, or null when nothing changes. */
    ProviderValue resolveValue(BoundsContext context, ProviderValue type, List overriddenTypes, Object predefined, boolean forOverride);
}
