/*
 * A no-argument action that calls its stored function and returns Unit. The id decides whether the
 * function receives the provider's current value or the provider object itself.
 */
package unnamed;

import kotlin.Unit;

public final class DeferredCall implements Action {
    public final Transform function;
    public final Producer localProvider;
    public final int id;

    public DeferredCall(Transform function, Producer localProvider, int id) {
        this.id = id;
        this.function = function;
        this.localProvider = localProvider;
    }

    public Object invoke() {
        int id = this.id;
        Unit unit = Unit.INSTANCE;
        Producer localProvider = this.localProvider;
        Transform function = this.function;
        // Id 0 passes localProvider.get(). Every other id, such as 1, passes the Producer object
        // unchanged.
        switch (id) {
            case 0:
                function.invoke(localProvider.get());
                return unit;
            default:
                function.invoke(localProvider);
                return unit;
        }
    }
}
