/*
 * Wraps a Value as a no-argument Action: with variant 0, invoke returns the value bound to its own
 * type; with any other variant it returns the Value unchanged.
 */
package unnamed;

public final class DeferredValueFunction
        implements Action {
    public final int variant;
    public final Value value;

    public DeferredValueFunction(Value unresolved, int variant) {
        this.variant = variant;
        this.value = unresolved;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Value val = this.value;
                return val.bind(val.type);

            default:
                return this.value;
        }
    }
}
