package unnamed;

public final class EmptyHolder extends java.util.AbstractMap implements java.io.Serializable {
    /**
     * Sole instance, created once when the class is initialized.
     */
    public static final EmptyHolder INSTANCE;

    static {
        StringDecoder.decodeString(-3336117584177365742L);
        StringDecoder.decodeString(-3336117627127038702L);
        INSTANCE = new EmptyHolder();
    }

    /** The shared empty map: no entries, and it cannot be changed. */
    @Override
    public java.util.Set entrySet() {
        return java.util.Collections.emptySet();
    }
}
