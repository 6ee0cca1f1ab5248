/*
 * A constant value that is always enabled and never negated, and whose content is the instance
 * itself.
 */
package unnamed;

public final class AlwaysTrue extends ConstantBase implements ConstantValue {
    @Override
    public final AlwaysTrue getContent() {
        return this;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final boolean isNegated() {
        return false;
    }
}
