package unnamed;

/**
 * Function reference that builds a new SuspendOwner on every invoke (the second online source of
 * the voice service; InstanceFactory is the LinkPreviewLoader one); nothing is cached.
 */
public final class Scope2 implements Action {
    public static final Scope2 INSTANCE = new Scope2();

    @Override
    public final Object invoke() {
        return new SuspendOwner();
    }
}
