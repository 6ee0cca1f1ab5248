package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A DexKit method query in its other form (DexKitBridge.transform): the packages searched (filter,
 * all when empty) and visitors that each fill one group of conditions (a ReflectionHelper: the
 * method names matched, any when none, and the strings its code uses).
 */
public final class MethodQuery {
    public Set filter = new LinkedHashSet();
    public final List<Transform> visitors = new ArrayList<>();

    public void addVisitor(Transform visitor) {
        visitors.add(visitor);
    }
}
