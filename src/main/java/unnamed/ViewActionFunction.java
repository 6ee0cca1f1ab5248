/*
 * Captures an owner scope, four StateHolders, an AtomicLong, a Dispatcher, an Action and a View.
 * On invoke it passes them all, with a trailing null, to ArticleScreenKt.launchOnceGuarded and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;

import android.view.View;

import java.util.concurrent.atomic.AtomicLong;

public final class ViewActionFunction implements Action {
    public final int switchId;
    public final TaskScope owner;
    public final StateHolder firstArg;
    public final AtomicLong counter;
    public final StateHolder secondArg;
    public final StateHolder thirdArg;
    public final StateHolder fourthArg;
    public final Dispatcher callback;
    public final Action action;
    public final View view;

    /**
     * switchId is the last constructor argument but the first field assigned; every other argument
     * is stored as given.
     */
    public ViewActionFunction(TaskScope cachedConfig, StateHolder stateHolder, AtomicLong atomicLong, StateHolder stateHolder2, StateHolder stateHolder3, StateHolder stateHolder4, Dispatcher dispatcher, Action action, View view, int i) {
        this.switchId = i;
        this.owner = cachedConfig;
        this.firstArg = stateHolder;
        this.counter = atomicLong;
        this.secondArg = stateHolder2;
        this.thirdArg = stateHolder3;
        this.fourthArg = stateHolder4;
        this.callback = dispatcher;
        this.action = action;
        this.view = view;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        // Cases 0 and 1 and the default branch make the identical call with identical arguments,
        // so switchId does not change the result here.
        int i = this.switchId;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                ArticleScreenKt.launchOnceGuarded(this.owner, this.firstArg, this.counter, this.secondArg, this.thirdArg, this.fourthArg, this.callback, this.action, this.view, null);
                return unit;
            case 1:
                ArticleScreenKt.launchOnceGuarded(this.owner, this.firstArg, this.counter, this.secondArg, this.thirdArg, this.fourthArg, this.callback, this.action, this.view, null);
                return unit;
            default:
                ArticleScreenKt.launchOnceGuarded(this.owner, this.firstArg, this.counter, this.secondArg, this.thirdArg, this.fourthArg, this.callback, this.action, this.view, null);
                return unit;
        }
    }
}
