/*
 * Reports an uncaught exception once through CrashReporter, then hands it to the previously
 * installed handler. If there is none, it logs an error and ends the process with status 1. The
 * enabled flag gates reporting, and the handling flag stops a crash that arrives while another is
 * being reported from being reported again.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
   public final Thread.UncaughtExceptionHandler previousHandler;
   public final AtomicBoolean enabled;
   public final AtomicBoolean handling;

   public CrashHandler(Thread.UncaughtExceptionHandler previousHandler) {
      super();
      this.previousHandler = previousHandler;
      this.enabled = new AtomicBoolean(true);
      this.handling = new AtomicBoolean(false);
   }

   @Override
   public final void uncaughtException(Thread thread, Throwable throwable) {
      if (this.enabled.get()) {
         AtomicBoolean handling = this.handling;
         // Only one crash is reported at a time; nested crashes go straight to the fallback.
         if (handling.compareAndSet(false, true)) {
            // The nested finally blocks make logAndExit run even if reporting throws, and reset
            // handling even if logAndExit throws.
            try {
               CrashReporter.uncaughtException(CrashReporter.INSTANCE, thread, throwable);
            } finally {
               try {
                  this.logAndExit(thread, throwable);
               } finally {
                  handling.set(false);
               }
            }

            return;
         }
      }

      this.logAndExit(thread, throwable);
   }

   public final void logAndExit(Thread thread, Throwable throwable) {
      Thread.UncaughtExceptionHandler previous = this.previousHandler;
      // Skipping itself as the previous handler prevents endless recursion back into
      // uncaughtException.
      if (previous != null && previous != this) {
         previous.uncaughtException(thread, throwable);
      } else {
         String tag = StringDecoder.decodeString(-3336535901107094254L);
         String message = StringDecoder.decodeString(-3336535974121538286L);
         Logger.logError(tag, message);
         System.exit(1);
         Unreachable.fail(StringDecoder.decodeString(-3336536167395066606L));
      }
   }
}
