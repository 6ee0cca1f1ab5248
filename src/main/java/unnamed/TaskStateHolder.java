/*
 * Holds a task's state code together with four lists. pending, active and completed start empty.
 * entries gets one new logging component for each class element found at construction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class TaskStateHolder {
    public final ArrayList active;
    public final ArrayList completed;
    public final ArrayList entries;
    public final ArrayList pending;
    public int state;

    public TaskStateHolder(int initialState) {
        this.state = initialState;
        this.pending = new ArrayList();
        // An initial capacity of 0 avoids allocating storage until the first add.
        this.active = new ArrayList(0);
        this.completed = new ArrayList(0);
        ClassElement.COMPANION.getClass();
        Iterable elements = ClassFinder.findAll();
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(elements, 10));
        Iterator it = elements.iterator();
        while (it.hasNext()) {
            ((ElementDeclaration) ((ClassElement) it.next())).getClass();
            arrayList.add(new LoggingComponent());
        }
        this.entries = arrayList;
    }
}
