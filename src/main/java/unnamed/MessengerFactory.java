package unnamed;

import android.os.Handler;
import android.os.Messenger;

import dev.pelrivio.announcement.AnnouncementTtsForegroundService;

/**
 * Supplies, by {@code kind}, either the JSON of the service's stored config or a
 * {@link Messenger} handled on the service's main looper.
 */
public final class MessengerFactory implements Action {
   public final int kind;
   public final AnnouncementTtsForegroundService service;

   public MessengerFactory(AnnouncementTtsForegroundService service, int kind) {
      this.kind = kind;
      this.service = service;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0: {
            StateStore config = this.service.config;
            // The service's config must be assigned before kind 0 runs, or an
            // uninitialized-property error is thrown.
            if (config == null) {
               ObjectUtils.throwUninitializedProperty(ComposeHelpers.decodeString(-3336952074848142062L));
               throw null;
            }
            return config.load().json;
         }
         default: {
            int notificationId = AnnouncementTtsForegroundService.NOTIFICATION_ID;
            // Every call builds a new Messenger. Its messages are handled on the service's main
            // looper by ServiceMessageHandler kind 1.
            return new Messenger(new Handler(this.service.getMainLooper(), new ServiceMessageHandler(1, this.service)));
         }
      }
   }
}
