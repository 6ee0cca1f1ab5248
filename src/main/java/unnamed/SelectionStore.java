package unnamed;

import java.util.ArrayList;
import java.util.Map;

/** The selectable entries of a container and their selections by entry key. */
public interface SelectionStore {
    ArrayList findAll(Object key);

    Map state();
}
