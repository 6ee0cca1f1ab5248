/*
 * Handles one bound-service session. When the service connects, it sends a single Message carrying
 * a boolean flag and an optional token through the service's Messenger. If a callback is given,
 * replies arrive on the main thread via MessageHandler, and a timeout task is posted on handler
 * four seconds later. Without a callback, the connection is released right after sending. Every
 * failure path (null binder, binding died, null binding, disconnect) releases through
 * SettingsBridgeConnector.unbind, using the shared connected flag, context and target.
 */
package unnamed;

import kotlin.Unit;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import java.util.concurrent.atomic.AtomicBoolean;

public final class MessengerServiceConnection implements ServiceConnection {
   public final Transform callback;
   public final Handler handler;
   public final AtomicBoolean connected;
   public final Context context;
   public final ValueBox target;
   public final int messageWhat;
   public final boolean sendExtra;
   public final String token;

   public MessengerServiceConnection(
      Transform callback,
      Handler handler,
      AtomicBoolean connected,
      Context context,
      ValueBox target,
      int messageWhat,
      boolean sendExtra,
      String token
   ) {
      this.callback = callback;
      this.handler = handler;
      this.connected = connected;
      this.context = context;
      this.target = target;
      this.messageWhat = messageWhat;
      this.sendExtra = sendExtra;
      this.token = token;
   }

   @Override
   public final void onBindingDied(ComponentName name) {
      Context context = this.context;
      ValueBox target = this.target;
      SettingsBridgeConnector.unbind(this.connected, context, target);
   }

   @Override
   public final void onNullBinding(ComponentName name) {
      Context context = this.context;
      ValueBox target = this.target;
      SettingsBridgeConnector.unbind(this.connected, context, target);
   }

   @Override
   public final void onServiceConnected(ComponentName name, IBinder binder) {
      ValueBox target = this.target;
      Context context = this.context;
      AtomicBoolean connected = this.connected;
      // A null binder means nothing can be sent, so the connection is released at once.
      if (binder == null) {
         SettingsBridgeConnector.unbind(connected, context, target);
      } else {
         Transform callback = this.callback;
         Messenger replyMessenger = null;
         // The reply Messenger exists only when there is a callback. It wraps a main-looper
         // Handler, so replies are processed on the main thread.
         if (callback != null) {
            Looper mainLooper = Looper.getMainLooper();
            replyMessenger = new Messenger(new Handler(mainLooper, new MessageHandler(callback, connected, context, target)));
         }

         int what = this.messageWhat;
         boolean extra = this.sendExtra;
         Object result;
         // Any Throwable from building or sending the message, including a failed remote send, is
         // captured as a Failure instead of escaping the framework callback.
         try {
            Messenger serviceMessenger = new Messenger(binder);
            Message message = Message.obtain(null, what);
            Bundle data = new Bundle();
            data.putBoolean(ComposeHelpers.decodeString(-3335503266415084270L), extra);
            String token = this.token;
            if (token != null) {
               data.putString(ComposeHelpers.decodeString(-3335503403854037742L), token);
            }

            message.setData(data);
            message.replyTo = replyMessenger;
            serviceMessenger.send(message);
            result = Unit.INSTANCE;
         } catch (Throwable e) {
            result = new Failure(e);
         }

         // Send errors are only logged. Control still reaches the release or timeout step below,
         // so the binding is not left open.
         Throwable error = ResultBox.exceptionOrNull(result);
         if (error != null) {
            FileLogger logger = FileLogger.INSTANCE;
            String tag = ComposeHelpers.decodeString(-3335503528408089326L);
            SerialUtils.reportError(error, ComposeHelpers.decodeString(-3335503618602402542L), logger, tag);
         }

         // With no reply expected, release immediately. Otherwise the delayed task limits how long
         // the binding waits for a reply, to 4000 ms after sending.
         if (replyMessenger == null) {
            SettingsBridgeConnector.unbind(connected, context, target);
         } else {
            Handler handler = this.handler;
            TaskRunnable timeout = new TaskRunnable(connected, context, target, 13);
            handler.postDelayed(timeout, 4000L);
         }
      }
   }

   @Override
   public final void onServiceDisconnected(ComponentName name) {
      Context context = this.context;
      ValueBox target = this.target;
      SettingsBridgeConnector.unbind(this.connected, context, target);
   }
}
