package unnamed;

/** The value DefaultValueLocals.local has when nothing provides one: a shared marker object. */
public final class LocalDefaults {
    public static final Object fallback = new Object();

    private LocalDefaults() {
    }
}
