package unnamed;

/** Settings that belong to one host app: which app (source) and its package name. */
public final class Config2 {
    public final Cancelable source;
    public final String packageName;

    public Config2(Cancelable source) {
        this.source = source;
        this.packageName = source.id;
    }
}
