package unnamed;

import android.app.Service;
import android.os.Handler;
import android.os.Messenger;

/**
 * A no-argument function whose kind picks what it builds for its target (lazy initializers):
 * 9 the lazy state of an AttachableNode, 19 the Messenger of the settings bridge service.
 */
public final class TaskDispatcher implements Action {
    public final int kind;
    public final Object target;

    public TaskDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 9:
                return new LazyState((AttachableNode) target);
            case 19: {
                Service service = (Service) target;
                return new Messenger(new Handler(service.getMainLooper(), new ServiceMessageHandler(6, service)));
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
