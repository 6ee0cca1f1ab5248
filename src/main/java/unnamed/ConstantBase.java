package unnamed;

/** Base of a constant condition: its content, and whether it is enabled or negated. */
public abstract class ConstantBase {
    public abstract Object getContent();

    public abstract boolean isEnabled();

    public abstract boolean isNegated();
}
