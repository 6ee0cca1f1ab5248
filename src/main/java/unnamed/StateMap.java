package unnamed;

import java.util.LinkedHashMap;

/** The states of a settings list's entries, by key. */
public final class StateMap extends LinkedHashMap {
}
