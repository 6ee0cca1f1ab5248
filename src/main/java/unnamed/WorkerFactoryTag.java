/*
 * Holds the log tag for worker-factory messages, built once from WorkLogger's prefix when the
 * class is initialised.
 */
package unnamed;

public abstract class WorkerFactoryTag {
   public static final String TAG;

   static {
      TAG = WorkLogger.tagWithPrefix("WorkerFactory");
   }
}
