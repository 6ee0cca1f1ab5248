package unnamed;

import android.os.Handler;
import android.os.Messenger;

import dev.pelrivio.runtime.bridge.PelrivioSharedDataBridgeService;

/** Builds the shared-data bridge's Messenger: requests are handled one by one on its worker thread. */
public final class BridgeLambda implements Action {
    public final int kind;
    public final Object target;

    public BridgeLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        PelrivioSharedDataBridgeService service = (PelrivioSharedDataBridgeService) target;
        return new Messenger(new Handler(service.workerThread.getLooper(), message -> {
            service.handleRequest(message);
            return true;
        }));
    }
}
