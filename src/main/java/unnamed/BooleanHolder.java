package unnamed;

/** The cursor's blink state, made with whether blinking is on (Keys.flagKey). */
public final class BooleanHolder {
    public final boolean value;

    public BooleanHolder(boolean value) {
        this.value = value;
    }
}
