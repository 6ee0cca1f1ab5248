package unnamed;

/** The reuse counts an ItemReusePolicy keeps; no caller reads them. */
public final class HolderState {
    public static final HolderState DEFAULT = new HolderState();
}
