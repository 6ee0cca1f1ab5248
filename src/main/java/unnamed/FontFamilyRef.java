package unnamed;

/** A feature mode as the settings store it: off, on, visible or read-only; info is the stored key. */
public enum FontFamilyRef {
    off,
    onSecondary,
    isVisible,
    isReadOnly;

    public final String info = name();

    public final boolean isOn() {
        return this != off;
    }
}
