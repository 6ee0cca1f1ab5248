package unnamed;

/** Base of an option that wraps one boolean value. */
public abstract class OptionBase {
    public final boolean value;

    public OptionBase(boolean value) {
        this.value = value;
    }
}
