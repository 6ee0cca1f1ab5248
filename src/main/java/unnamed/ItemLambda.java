/*
 * When invoked, this starts a coroutine in scope that scrolls pager to index, and it returns Unit
 * at once without waiting for the scroll.
 */
package unnamed;

/** A pager menu entry's click (kind 2): scrolls the pager to the entry's page in scope. */
public final class ItemLambda implements Action {
    public final int index;
    public final int kind;
    public final ProgressRunner pager;
    public final TaskScope scope;

    public ItemLambda(int index, int kind, ProgressRunner pager, TaskScope scope) {
        this.index = index;
        this.kind = kind;
        this.pager = pager;
        this.scope = scope;
    }

    @Override
    public Object invoke() {
        BuildersKt.launch(this.scope, null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (receiver, continuation) -> {
            ((DefaultProgressRunner) this.pager).scrollToPage(this.index);
            return kotlin.Unit.INSTANCE;
        }, 3);
        return kotlin.Unit.INSTANCE;
    }
}
