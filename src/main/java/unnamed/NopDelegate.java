/*
 * A delegate whose callbacks all fail fast. Each of its seven overrides, covering the attach,
 * detach, bind, unbind, connect and disconnect hooks and createState, first dereferences the
 * element and then throws IllegalStateException. The constructor only passes id, version and name
 * through to BaseDelegate, so this object can fill a delegate slot that is never meant to be
 * called.
 */
package unnamed;

public final class NopDelegate extends BaseDelegate {
    public NopDelegate(String id, int version, String name) {
        super(id, version, name);
    }

    @Override
    public final void onAttach(DelegateElement element) {
        // The getClass() call is a null check: a null element throws NullPointerException before
        // the IllegalStateException below is reached.
        element.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void onDetach(DelegateElement element) {
        element.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void onBind(DelegateElement element) {
        element.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void onUnbind(DelegateElement element) {
        element.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void onConnect(DelegateElement element) {
        element.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void onDisconnect(DelegateElement element) {
        element.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final BooleanPreferenceReader createState(DelegateElement element) {
        element.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }
}
