package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Arrays as lists. */
public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static List toList(Object[] array) {
        return new ArrayList<>(Arrays.asList(array));
    }
}
