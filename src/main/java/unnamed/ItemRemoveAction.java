package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The reader's remove callbacks (ContentRenderer kind 0: kind 1 fonts, kind 2 items): the value
 * leaves the list state. What the missing file did with the current name and the message state is
 * not known; they are kept and not used.
 */
public final class ItemRemoveAction implements Transform {
    public final MutableState listState;
    public final MutableState nameState;
    public final MutableState messageState;
    public final int kind;

    public ItemRemoveAction(MutableState listState, MutableState nameState, MutableState messageState, int kind) {
        this.listState = listState;
        this.nameState = nameState;
        this.messageState = messageState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        List list = new ArrayList((List) this.listState.getValue());
        list.remove(value);
        this.listState.setValue(list);
        return kotlin.Unit.INSTANCE;
    }
}
