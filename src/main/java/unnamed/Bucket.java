package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Holds child buckets (store) and items while effects have them registered; run is its launched work. */
public abstract class Bucket {
    public final List store = new ArrayList();
    public final List items = new ArrayList();

    public abstract Object run(Object continuation);
}
