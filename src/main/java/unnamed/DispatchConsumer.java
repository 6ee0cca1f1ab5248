/*
 * Forwards each accepted value to the stored Transform, casting it to PathScanner, SpecKey or
 * TaskLambda according to type. If the target is not the subtype that type expects, accept throws
 * ClassCastException.
 */
package unnamed;

import java.util.function.Consumer;

public final class DispatchConsumer implements Consumer {
    public final int type;
    public final Transform target;

    public DispatchConsumer(Transform transform, int i) {
        this.type = i;
        this.target = transform;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int i = this.type;
        Transform transform = this.target;
        switch (i) {
            case 0:
                ((PathScanner) transform).apply(obj);
                return;
            case 1:
                ((SpecKey) transform).apply(obj);
                return;
            // Any type other than 0 or 1 lands here.
            default:
                ((TaskLambda) transform).apply(obj);
                return;
        }
    }
}
