package unnamed;

/** One hit of a dex scan with the dex it was found in. */
public final class ClassResult {
    public final Object dex;
    public final Object value;

    public ClassResult(Object dex, Object value) {
        this.dex = dex;
        this.value = value;
    }
}
