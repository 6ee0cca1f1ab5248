/*
 * Composes the list's current size as text through ScanUi.text and returns Unit.
 */
package unnamed;

import java.util.List;

/** A chip's trailing content (kind 3): the number of items. */
public final class ListContentLambda implements TriFunction {
    public final int kind;
    public final List items;

    public ListContentLambda(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The size is read on each call, so a list that has changed shows its new count on the
        // next composition.
        ScanUi.text(String.valueOf(this.items.size()), (Composer) composer);
        return kotlin.Unit.INSTANCE;
    }
}
