/*
 * Routes Android service-binding callbacks to one of three owners chosen by kind. For a
 * ReportController each callback is posted onto the owner's handler as a runnable or task, so the
 * work runs on that handler's thread. For RemoteDownloader and TtsBridgeClient, failures fail or
 * reset pending work directly, and a successful connection stores a Messenger and completes any
 * waiting ServiceDeferred under the owner's lock. Kind and target are fixed at construction and
 * read on every callback.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Messenger;

/**
 * One ServiceConnection type serves three owners. For kind 0 the target must be a ReportController,
 * for kind 1 a RemoteDownloader, and for any other kind a TtsBridgeClient. A mismatched target
 * throws ClassCastException on the first callback.
 */
public final class BinderConnection implements ServiceConnection {
    public final int kind;
    public final Object target;

    public BinderConnection(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onBindingDied(ComponentName name) {
        switch (kind) {
            case 0:
                ReportController owner = (ReportController) target;
                owner.handler.post(new ActionRunnable2(owner, 5));
                break;
            case 1:
                RemoteDownloader downloader = (RemoteDownloader) target;
                downloader.failPending(StringDecoder.decodeString(-3335773973908783854L), true);
                break;
            default:
                TtsBridgeClient client = (TtsBridgeClient) target;
                client.resetConnection(StringDecoder.decodeString(-3337018329013650158L), true);
                break;
        }
    }

    @Override
    public final void onNullBinding(ComponentName name) {
        switch (kind) {
            case 0:
                ReportController owner = (ReportController) target;
                owner.handler.post(new ActionRunnable2(owner, 4));
                break;
            case 1:
                RemoteDownloader downloader = (RemoteDownloader) target;
                downloader.failPending(StringDecoder.decodeString(-3335774021153424110L), true);
                break;
            default:
                TtsBridgeClient client = (TtsBridgeClient) target;
                client.resetConnection(StringDecoder.decodeString(-3337018384848225006L), true);
                break;
        }
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        switch (kind) {
            case 0:
                ReportController owner = (ReportController) target;
                // For ReportController the binder, even a null one, is handed to a DispatchTask3
                // on the handler; unlike the other owners, no null check is made here.
                owner.handler.post(new DispatchTask3(1, owner, service));
                break;
            case 1:
                RemoteDownloader downloader = (RemoteDownloader) target;
                // A null binder is handled like a failed binding instead of being wrapped in a
                // Messenger.
                if (service == null) {
                    downloader.failPending(StringDecoder.decodeString(-3335773849354732270L), true);
                    break;
                } else {
                    // Storing the messenger and completing the pending deferred under the owner's
                    // lock makes both one step for other code holding that lock; when no deferred
                    // is pending, only the stored messenger remains.
                    synchronized (downloader.lock) {
                        Messenger messenger = new Messenger(service);
                        downloader.serviceMessenger = messenger;
                        ServiceDeferred deferredJob = downloader.pendingConnection;
                        if (deferredJob != null) {
                            deferredJob.complete(messenger);
                        }
                    }
                    return;
                }
            default:
                if (service == null) {
                    TtsBridgeClient client = (TtsBridgeClient) target;
                    client.resetConnection(StringDecoder.decodeString(-3337018067020645102L), true);
                    break;
                } else {
                    // Here the Messenger is built before taking stateLock, and only the field
                    // write and the completion happen inside it.
                    Messenger messenger = new Messenger(service);
                    TtsBridgeClient client = (TtsBridgeClient) target;
                    synchronized (client.stateLock) {
                        client.serviceMessenger = messenger;
                        ServiceDeferred deferredJob = client.bindingDeferred;
                        if (deferredJob != null) {
                            deferredJob.complete(messenger);
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        switch (kind) {
            case 0:
                ReportController owner = (ReportController) target;
                owner.handler.post(new ActionRunnable2(owner, 6));
                break;
            case 1:
                RemoteDownloader downloader = (RemoteDownloader) target;
                downloader.failPending(StringDecoder.decodeString(-3335773922369176302L), false);
                break;
            default:
                TtsBridgeClient client = (TtsBridgeClient) target;
                client.resetConnection(StringDecoder.decodeString(-3337018238819336942L), false);
                break;
        }
    }
}
