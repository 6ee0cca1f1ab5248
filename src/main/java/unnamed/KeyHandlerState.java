package unnamed;

import android.view.Window;

import java.util.concurrent.atomic.AtomicReference;

/** An ActivityKeyHandler's state (HandlerState in stateRef) and the window it last used. */
public final class KeyHandlerState {
    public final AtomicReference stateRef = new AtomicReference(HandlerState.ATTACHED);
    public final Object lock = new Object();
    public Window cachedWindow;
}
