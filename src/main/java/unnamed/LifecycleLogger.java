/*
 * Activity lifecycle listener that acts only when an activity resumes; every other callback does
 * nothing. The kind passed to the constructor selects the action.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class LifecycleLogger implements Application.ActivityLifecycleCallbacks {
   public final int kind;

   public LifecycleLogger(int i) {
      kind = i;
   }

   @Override
   public final void onActivityCreated(Activity activity, Bundle bundle) {
   }

   @Override
   public final void onActivityStarted(Activity activity) {
   }

   @Override
   public final void onActivityResumed(Activity activity) {
      switch (kind) {
         case 0 -> {
            // Kind 0 schedules a sync now and then makes a throttled sync request, in that order.
            LifecycleHooks.scheduleSyncNow();
            LifecycleHooks.requestSyncThrottled();
         }
         default -> {
            // Any kind other than 0 hands the resume to ResumeHandler, passing null and 3.
            ResumeHandler.onResumedDefault(ResumeHandler.INSTANCE, null, 3);
         }
      }
   }

   @Override
   public final void onActivityPaused(Activity activity) {
   }

   @Override
   public final void onActivityStopped(Activity activity) {
   }

   @Override
   public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
   }

   @Override
   public final void onActivityDestroyed(Activity activity) {
   }
}
