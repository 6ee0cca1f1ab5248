/*
 * Defers a single call by storing a Transform and its CacheEntry3 argument; invoke hands the
 * argument to the transform and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ActionInvoker implements Action {
    public final int         kind;
    public final Transform   target;
    public final CacheEntry3 argument;

    public ActionInvoker(Transform target, CacheEntry3 argument, int i) {
        this.kind = i;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        CacheEntry3 cacheEntry = this.argument;
        Transform transform = this.target;
        // Every value of kind, 0 or any other, reaches the same single transform call, so kind
        // does not change the result.
        switch (i) {
            case 0:
                transform.transform(cacheEntry);
                return unit;
            default:
                transform.transform(cacheEntry);
                return unit;
        }
    }
}
