package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import dev.pelrivio.runtime.online.OnlineVoiceBridgeService;

/**
 * Suspend block run on the main thread: kind 2 binds the client to the online voice service of
 * the module's package and answers whether the bind was accepted.
 */
public final class BoundClientLambda implements SuspendFunction2 {
    public final RemoteDownloader client;
    public final int kind;

    public BoundClientLambda(RemoteDownloader client, Object completion, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Intent intent = new Intent().setComponent(new ComponentName(StringDecoder.decodeString(-3337017328286270190L),
                OnlineVoiceBridgeService.class.getName()));
        return client.context.bindService(intent, client.serviceConnection, Context.BIND_AUTO_CREATE);
    }
}
