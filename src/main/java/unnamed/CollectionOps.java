package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CollectionOps {
    private CollectionOps() {
    }

    // A snapshot copy, so the source may change while the copy is walked.
    public static List toList(Iterable source) {
        ArrayList copy = new ArrayList();
        for (Object element : source) {
            copy.add(element);
        }
        return copy;
    }
}
