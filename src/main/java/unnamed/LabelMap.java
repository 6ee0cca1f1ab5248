package unnamed;

import java.util.LinkedHashMap;

/** The labels of the last scan, by name. */
public final class LabelMap extends LinkedHashMap {
}
