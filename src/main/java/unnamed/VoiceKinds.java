/*
 * Every VoiceKind is listed as allowed, so the checks come down to a null test plus membership in
 * that fixed, unmodifiable list.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

// The voice kinds the online bridge serves.
public final class VoiceKinds {
    public static final List allowedTypes = Collections.unmodifiableList(Arrays.asList(VoiceKind.values()));

    private VoiceKinds() {
    }

    public static boolean isAllowedType(VoiceKind kind) {
        return kind != null && allowedTypes.contains(kind);
    }

    /**
     * Plain alias of isAllowedType, so null also gives false.
     */
    public static boolean isAllowed(VoiceKind kind) {
        return isAllowedType(kind);
    }
}
