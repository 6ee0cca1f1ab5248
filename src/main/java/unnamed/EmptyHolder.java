package unnamed;

public final class EmptyHolder {
    /**
     * Sole instance, created once when the class is initialized.
     */
    public static final EmptyHolder INSTANCE;

    static {
        StringDecoder.decodeString(-3336117584177365742L);
        StringDecoder.decodeString(-3336117627127038702L);
        INSTANCE = new EmptyHolder();
    }
}
