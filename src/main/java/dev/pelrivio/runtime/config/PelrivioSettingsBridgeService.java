/*
 * A bound service that gives every client the binder of a single Messenger, which is taken from a
 * holder built once for this service.
 */
package dev.pelrivio.runtime.config;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.Messenger;

import unnamed.SynchronizedLazy;
import unnamed.TaskDispatcher;
import unnamed.UsbConstants;

public final class PelrivioSettingsBridgeService extends Service {

   /**
    * onBind casts the holder's value to Messenger, so whatever the TaskDispatcher given this
    * service produces must be a Messenger.
    */
   public final SynchronizedLazy messengerHolder = new SynchronizedLazy(new TaskDispatcher(19, this));

   public static final int initialFlags = 0;

   static {
      UsbConstants.decodeString(-3335508124023096046L);
   }

   @Override
   public final IBinder onBind(Intent intent) {
      IBinder binder = ((Messenger)this.messengerHolder.getValue()).getBinder();
      UsbConstants.decodeString(-3335505143315792622L);
      return binder;
   }
}
