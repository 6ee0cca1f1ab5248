package unnamed;

/**
 * Which of the two host apps a caller is. id and info are the host's package name (the same hidden
 * strings the bridge service matches callers against).
 */
public enum Cancelable {
    sourceState(-3335895006087185134L),
    isReadOnly(-3335895070511694574L);

    public static final Cancelable PRIMARY = sourceState;
    public static final Cancelable ACTIVE_KIND = sourceState;

    public final String id;
    public final String info;
    public final String value;

    Cancelable(long packageKey) {
        this.id = StringDecoder.decodeString(packageKey);
        this.info = this.id;
        this.value = this.id;
    }
}
