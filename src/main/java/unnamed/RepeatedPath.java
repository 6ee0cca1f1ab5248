package unnamed;

import java.lang.reflect.AnnotatedElement;

/**
 * A nested position of the parent's type, told apart by times. Which part of the type it steps to
 * is shown nowhere (nothing calls it and the bodies of its indexed siblings are lost), so, like
 * the nested positions of the other readers, it carries no annotations.
 */
public final class RepeatedPath extends ChainedPath {
    public final int times;

    public RepeatedPath(SecurityAwareBase parent, int times) {
        super(parent);
        this.times = times;
    }

    @Override
    public final AnnotatedElement getAnnotatedElement() {
        return NONE;
    }

    @Override
    public final boolean equals(Object other) {
        return super.equals(other) && times == ((RepeatedPath) other).times;
    }

    @Override
    public final int hashCode() {
        return super.hashCode() * 31 + times;
    }
}
