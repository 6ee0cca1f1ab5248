package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Hands each broadcast to DeviceSessionManager on a worker thread (TaskRunnable kind 8 finishes it). */
public final class MultiActionReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        PendingResult pending = goAsync();
        new Thread(new TaskRunnable(this, pending, context, intent)).start();
    }
}
