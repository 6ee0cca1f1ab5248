package unnamed;

import java.util.Collections;
import java.util.Map;

/** Defaults of a layout result: no alignment lines. */
public final class PlacementDefaults {
    public static final Map info = Collections.emptyMap();

    private PlacementDefaults() {
    }
}
