package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

import dev.pelrivio.runtime.config.PelrivioSettingsBridgeService;

/**
 * Sends one setting change to the settings bridge service: binds, lets a MessengerServiceConnection
 * deliver the message, and unbinds once (when it is done, fails, or times out).
 */
public final class SettingsBridgeConnector {
    public static final SettingsBridgeConnector INSTANCE = new SettingsBridgeConnector();

    private SettingsBridgeConnector() {
    }

    public static void bind(Context context, int what, boolean enabled, String requestId, Transform callback) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        AtomicBoolean done = new AtomicBoolean(false);
        ValueBox connection = new ValueBox();
        connection.value = new MessengerServiceConnection(callback, new Handler(Looper.getMainLooper()), done, app,
                connection, what, enabled, requestId);
        Intent intent = new Intent().setClassName(app.getPackageName(), PelrivioSettingsBridgeService.class.getName());
        boolean bound;
        try {
            bound = app.bindService(intent, (ServiceConnection) connection.value, Context.BIND_AUTO_CREATE);
        } catch (RuntimeException e) {
            bound = false;
        }
        if (!bound) {
            unbind(done, app, connection);
        }
    }

    /** Unbinds the connection held in the box, once: later calls do nothing. */
    public static void unbind(AtomicBoolean done, Context context, ValueBox connection) {
        if (!done.compareAndSet(false, true)) {
            return;
        }
        try {
            context.unbindService((ServiceConnection) connection.value);
        } catch (RuntimeException e) {
            Logger.logWarning("SettingsBridgeConnector", "unbind failed: " + e);
        }
    }
}
