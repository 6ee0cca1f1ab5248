/*
 * Key object wrapping a rounded box: equality and hashing use only the box. A shape path is built
 * and attached only when the box is not empty, and the provider descriptor copies the box's four
 * edges.
 */
package unnamed;

public final class CacheKey3 extends ProviderBase implements ShapeOutline {
    public final RoundedBox key;
    public final ShapePath holder;

    public CacheKey3(RoundedBox key) {
        this.key = key;
        ShapePath holder5 = null;
        // An empty box leaves holder null.
        if (!StatusBase.isEmpty(key)) {
            holder5 = PathFactory.create();
            ShapePath.attach(holder5, key);
        }

        this.holder = holder5;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if ((other instanceof CacheKey3) && this.key.equals(((CacheKey3) other).key)) {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final ProviderDescriptor createProvider() {
        return new ProviderDescriptor(this.key.left, this.key.top, this.key.right, this.key.bottom);
    }
}
