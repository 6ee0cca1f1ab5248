/*
 * Classifies a ChildrenHolder's input. Children of type 2 are skipped, and the first child of any
 * other type makes the answer depend on whether the holder's input event came from a mouse or
 * touchpad source.
 */
package unnamed;

import android.view.InputEvent;

import java.util.List;

public abstract class SourceFilter {
    public static final TextRangeResolver DEFAULT_MATCHER = SyncPolicy.defaultResolver;

    public static final boolean isPointerOnly(ChildrenHolder holder) {
        List list = holder.getChildren();
        int size = list.size();
        int i = 0;
        while (i < size) {
            if (((ChildrenHolder.Child) list.get(i)).getType() == 2) {
                i++;
            } else {
                // 8194 is the mouse source, 1048584 the touchpad source
                InputEvent event = holder.getInputEvent();
                if (event == null || !event.isFromSource(8194)) {
                    InputEvent event1 = holder.getInputEvent();
                    return event1 != null && event1.isFromSource(1048584);
                }
                return true;
            }
        }
        // Reached when the list is empty or all of its children have type 2.
        return true;
    }
}
