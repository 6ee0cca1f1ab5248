/*
 * Watches the layout of each resumed activity whose package name matches the configured one. On
 * resume it clears any earlier hooks, then adds a global-layout listener to the window's decor
 * view and posts a search runnable 250 ms later. The listener and the runnable share one waiting
 * flag, one last-search time box and one last-target box. Their hooks and dialog helper are kept
 * per activity in a weak map. Pause, stop and destroy each call detach, which undoes those hooks
 * and empties the dialog helper.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class ActivityLayoutTracker implements Application.ActivityLifecycleCallbacks {
   public final Config2 config;
   public final SwitchLambda manager;
   /**
    * Holder of hooks per activity; as a WeakHashMap it holds its activity keys weakly, so an entry
    * does not by itself keep a finished activity alive.
    */
   public final WeakHashMap listeners;

   public ActivityLayoutTracker(Config2 config, SwitchLambda manager) {
      this.config = config;
      this.manager = manager;
      this.listeners = new WeakHashMap();
   }

   @Override
   public final void onActivityCreated(Activity activity, Bundle bundle) {
   }

   @Override
   public final void onActivityStarted(Activity activity) {
   }

   @Override
   public final void onActivityResumed(Activity activity) {
      Config2 config = this.config;
      // Activities from any other package are ignored entirely.
      if (CommonUtils.areEqual(activity.getPackageName(), config.packageName)) {
         // Clearing first means a second resume replaces the old listener and runnable instead of
         // adding a second set on the same decor view.
         this.detach(activity);
         Window window = activity.getWindow();
         if (window != null) {
            View decor = window.getDecorView();
            if (decor != null) {
               // The listener and runnable get only weak references, so they don't pin the
               // activity or its view once it is gone.
               WeakReference actRef = new WeakReference(activity);
               WeakReference decorRef = new WeakReference(decor);
               DialogHelper dialogHelper = new DialogHelper(activity, config);
               ValueBox lastSearchTarget = new ValueBox();
               LongBox lastSearchTime = new LongBox();
               FlagState waiting = new FlagState();
               LayoutSearchRunnable runnable = new LayoutSearchRunnable(waiting, actRef, decorRef, lastSearchTime, this, dialogHelper, lastSearchTarget);
               LayoutListener layoutListener = new LayoutListener(waiting, decorRef, runnable, lastSearchTime);
               Listeners holder = new Listeners(decorRef, layoutListener, runnable, dialogHelper);
               this.listeners.put(activity, holder);
               decor.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
               // The flag is raised just before the first delayed search is posted.
               waiting.value = true;
               decor.postDelayed(runnable, 250L);
            }
         }
      }

   }

   @Override
   public final void onActivityPaused(Activity activity) {
      this.detach(activity);
   }

   @Override
   public final void onActivityStopped(Activity activity) {
      this.detach(activity);
   }

   @Override
   public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
   }

   @Override
   public final void onActivityDestroyed(Activity activity) {
      this.detach(activity);
   }

   // Removes the activity's layout hooks and closes its dialog
   public final void detach(Activity activity) {
      // When there is no entry (already detached, or never attached), the whole method does
      // nothing, so repeated pause, stop and destroy calls are fine.
      Listeners holder = (Listeners) this.listeners.remove(activity);
      if (holder != null) {
         View decor = (View) holder.decorRef.get();
         if (decor != null) {
            // Cancels a search that was posted but has not run yet.
            decor.removeCallbacks(holder.runnable);
            // Removing a listener from a dead ViewTreeObserver throws IllegalStateException, hence
            // the liveness check.
            if (decor.getViewTreeObserver().isAlive()) {
               decor.getViewTreeObserver().removeOnGlobalLayoutListener(holder.layoutListener);
            }
         }

         DialogHelper dialogHelper = holder.dialogHelper;
         Dialog dialog = dialogHelper.dialog;
         if (dialog != null) {
            dialog.dismiss();
         }

         // After dismissing, the helper drops its dialog, resets and clears its items, so nothing
         // from this session carries over.
         dialogHelper.dialog = null;
         dialogHelper.reset();
         dialogHelper.items.clear();
      }

   }
}
