package unnamed;

/** The path to a type argument, array element or nested type inside a type: its steps as class-file bytes from offset. */
public final class TypePathInfo {
    public final byte[] path;
    public final int offset;

    public TypePathInfo(byte[] path, int offset) {
        this.path = path;
        this.offset = offset;
    }
}
