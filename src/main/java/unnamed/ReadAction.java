/*
 * Stored composable lambda that holds the arguments for a header card and passes them to
 * CardComposables.showHeaderCard each time it is invoked with a Composer.
 */
package unnamed;

import kotlin.Unit;

public final class ReadAction implements SuspendFunction2 {

    public final Transform body;

    public final String url;

    public final int timeoutMillis;

    public final String name;

    public final ClosedFloatRange method;

    public final float weight;

    public ReadAction(String name, String url, float weight, ClosedFloatRange method, int timeoutMillis, Transform body, int flags) {
        this.name = name;
        this.url = url;
        this.weight = weight;
        this.method = method;
        this.timeoutMillis = timeoutMillis;
        this.body = body;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The stored fields are passed in the callee's parameter order, which differs from the
        // constructor's.
        CardComposables.showHeaderCard(this.name, this.url, this.weight, this.method, this.timeoutMillis, this.body, composer, Bits.encode(24583));
        return Unit.INSTANCE;
    }
}
