/*
 * Function0 reading one measure of the provider's bounds, chosen by $type: 0 gives width, 1 gives
 * height, any other value gives right minus left as a float. Results are boxed because invoke
 * returns Object.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SizeLazyInvoker implements Function0 {
    public final int $type;
    public final SizeProvider source;

    /**
     * Takes the provider before the type tag, the reverse of LazyInvoker's argument order.
     */
    public SizeLazyInvoker(SizeProvider sizeProvider, int type) {
        this.$type = type;
        this.source = sizeProvider;
    }

    @Override
    public final Object invoke() {
        switch (this.$type) {
            case 0:
                return this.source.bounds.getWidth();
            case 1:
                return this.source.bounds.getHeight();
            default:
                return (float) (this.source.bounds.getRight() - this.source.bounds.getLeft());
        }
    }
}
