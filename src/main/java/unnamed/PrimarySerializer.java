package unnamed;

/** The primary online source of the voice repository (DefaultValueFactory's map). */
public final class PrimarySerializer {
    public static final PathHandler INSTANCE = new SuspendOwner();

    private PrimarySerializer() {
    }
}
