package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Takes the settings bridge's reply (what 3): the callback gets an editor of the bridge's
 * acknowledgement preferences to record it, and the connection is unbound.
 */
public final class MessageHandler implements Handler.Callback {
    public static final String ACK_PREFERENCES = "settings_bridge_acks";

    public final Transform callback;
    public final AtomicBoolean connected;
    public final Context context;
    public final ValueBox target;

    public MessageHandler(Transform callback, AtomicBoolean connected, Context context, ValueBox target) {
        this.callback = callback;
        this.connected = connected;
        this.context = context;
        this.target = target;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what != 3) {
            return false;
        }
        Bundle data = message.getData();
        // The key the settings bridge writes the request token under (ServiceMessageHandler kind 6).
        String token = data != null ? data.getString(ComposeHelpers.decodeString(-3335507093230945006L)) : null;
        if (token != null) {
            SharedPreferences.Editor editor = context.getSharedPreferences(ACK_PREFERENCES, Context.MODE_PRIVATE).edit();
            Object edited = callback.invoke(editor);
            ((SharedPreferences.Editor) (edited instanceof SharedPreferences.Editor ? edited : editor)).apply();
        }
        SettingsBridgeConnector.unbind(connected, context, target);
        return true;
    }
}
