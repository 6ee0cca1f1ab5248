/*
 * Function0 whose invoke behavior is chosen by the $type tag fixed at construction.
 */
package unnamed;

public final class LazyInvoker implements Function0 {
    public final int $type;
    public final ValueSource source;

    public LazyInvoker(int type, ValueSource source) {
        this.$type = type;
        this.source = source;
    }

    /**
     * The scope argument is not stored, and $type is set to 0.
     */
    public LazyInvoker(ValueSource source, ComposeScope scope) {
        this.$type = 0;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.$type) {
            case 0:
                throw null;
            case 1:
                // Tag 1 and any tag other than 0 both delegate to source.compute().
                return this.source.compute();
            default:
                return this.source.compute();
        }
    }
}
