package unnamed;

import java.util.ArrayDeque;

/** The breadth-first queue of (view, depth) pairs a view walk works through. */
public final class ViewQueue extends ArrayDeque<Object> {
}
