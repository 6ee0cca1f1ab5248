/*
 * Ties a key-handling callback for an activity to the attach lifecycle of a view. Attaching
 * installs one callback, chosen by SDK level, into the ActivityKeyHandler under its lock.
 * Detaching calls dispose, which runs at most once. It marks the handler state DETACHED, clears
 * the cached window, and removes and tears down the installed callback. It then drops this
 * listener from WindowRegistry if it is still the entry for its key, unregisters from the view,
 * and runs a ViewDetachTask inline or on the main looper.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class WindowAttachListener implements View.OnAttachStateChangeListener {
   public final String key;
   public final Activity activity;
   public final UiHostView view;
   public final Banner callbacks;
   public final Action owner;
   /**
    * Flipped once by compareAndSet in dispose, so teardown happens at most once even if a detach
    * and a direct dispose call race.
    */
   public final AtomicBoolean disposed;
   public final ActivityKeyHandler handler;
   public final ArrayList listeners;

   public WindowAttachListener(String key, Activity activity, UiHostView view, Banner callbacks, Action owner, Action listener) {
      ComposeHelpers.decodeString(-3336446673161519854L);
      ComposeHelpers.decodeString(-3336446690341389038L);
      ComposeHelpers.decodeString(-3336446728996094702L);
      ComposeHelpers.decodeString(-3336446750470931182L);
      ComposeHelpers.decodeString(-3336446797715571438L);
      ComposeHelpers.decodeString(-3336446849255178990L);
      this.key = key;
      this.activity = activity;
      this.view = view;
      this.callbacks = callbacks;
      this.owner = owner;
      this.disposed = new AtomicBoolean(false);
      // The handler receives a StateTask that refers back to this listener.
      this.handler = new ActivityKeyHandler(
         activity,
         new StateTask(0, this, WindowAttachListener.class, ComposeHelpers.decodeString(-3336446591557141230L), ComposeHelpers.decodeString(-3336446625916879598L), 0, 0, 1)
      );
      // The listener list starts with the single listener passed in.
      this.listeners = ArrayUtils.toArrayList(new Action[]{listener});
   }

   @Override
   public final void onViewAttachedToWindow(View attachedView) {
      ComposeHelpers.decodeString(-3336446995284067054L);
      attachedView.getClass();
      ActivityKeyHandler handler = this.handler;
      synchronized (handler.lock) {
         Object state = ((AtomicReference)handler.state.stateRef).get();
         ComposeHelpers.decodeString(-3336475204629267182L);
         state.getClass();
         // A callback is installed only while the state is not DETACHED and no callback is stored.
         // Repeated attaches therefore install one callback, and an attach after dispose installs
         // none.
         if ((HandlerState)state != HandlerState.DETACHED && handler.callback == null) {
            PageCallback callback;
            // API 34 and up gets a callback wired to four tasks on the queue and handler. API 33,
            // and older activities that are a BaseComponentActivity, get an ActivityBackCallback.
            // Anything else falls back to a WindowKeyCallback on the activity's window.
            if (Build.VERSION.SDK_INT >= 34) {
               Activity hostActivity = handler.activity;
               KeyQueue queue = handler.queue;
               callback = new Api34PageCallback(
                  hostActivity,
                  new SwitchedFunction(
                     1, queue, KeyQueue.class, ComposeHelpers.decodeString(-3336473675620909806L), ComposeHelpers.decodeString(-3336473718570582766L), 0, 0, 3
                  ),
                  new SwitchedFunction(
                     1,
                     handler.queue,
                     KeyQueue.class,
                     ComposeHelpers.decodeString(-3336473778700124910L),
                     ComposeHelpers.decodeString(-3336473834534699758L),
                     0,
                     0,
                     4
                  ),
                  new StateTask(
                     0, handler.queue, KeyQueue.class, ComposeHelpers.decodeString(-3336473907549143790L), ComposeHelpers.decodeString(-3336473959088751342L), 0, 0, 14
                  ),
                  new StateTask(
                     0,
                     handler,
                     ActivityKeyHandler.class,
                     ComposeHelpers.decodeString(-3336474023513260782L),
                     ComposeHelpers.decodeString(-3336474083642802926L),
                     0,
                     0,
                     15
                  )
               );
            } else if (Build.VERSION.SDK_INT >= 33) {
               callback = new ActivityBackCallback(
                  handler.activity,
                  new StateTask(
                     0, handler, ActivityKeyHandler.class, ComposeHelpers.decodeString(-3336474156657246958L), ComposeHelpers.decodeString(-3336474216786789102L), 0, 0, 16
                  )
               );
            } else if (handler.activity instanceof BaseComponentActivity) {
               callback = new ActivityBackCallback(
                  (BaseComponentActivity)handler.activity,
                  new StateTask(
                     0, handler, ActivityKeyHandler.class, ComposeHelpers.decodeString(-3336474289801233134L), ComposeHelpers.decodeString(-3336474349930775278L), 0, 0, 17
                  )
               );
            } else {
               Window window = handler.activity.getWindow();
               ComposeHelpers.decodeString(-3336474779427504878L);
               // Throws NullPointerException if the activity has no window, so the attach fails
               // before any callback is built.
               window.getClass();
               callback = new WindowKeyCallback(
                  window,
                  new WindowStateTask(
                     2, handler, ActivityKeyHandler.class, ComposeHelpers.decodeString(-3336474422945219310L), ComposeHelpers.decodeString(-3336474487369728750L), 0, 0, 2
                  )
               );
            }

            // The callback is stored only after onExit (its install) succeeds. On failure onEnter runs on it
            // and the error is rethrown, leaving no callback stored.
            try {
               callback.onExit();
               handler.callback = callback;
            } catch (Throwable e) {
               callback.onEnter();
               throw e;
            }
         }
      }
   }

   @Override
   public final void onViewDetachedFromWindow(View detachedView) {
      ComposeHelpers.decodeString(-3336447016758903534L);
      detachedView.getClass();
      this.dispose(true, true);
   }

   public final void dispose(boolean dispatch, boolean postToMainThread) {
      if (this.disposed.compareAndSet(false, true)) {
         ActivityKeyHandler handler = this.handler;
         KeyHandlerState state = handler.state;
         ((AtomicReference)state.stateRef).set(HandlerState.DETACHED);
         synchronized (state.lock) {
            state.cachedWindow = null;
         }

         PageCallback callback;
         // The callback is taken and cleared under the lock, but its onEnter runs only after the
         // lock is released.
         synchronized (handler.lock) {
            callback = handler.callback;
            handler.callback = null;
         }

         if (callback != null) {
            callback.onEnter();
         }

         synchronized (WindowRegistry.lock) {
            ComposeHelpers.decodeString(-3336447459140535022L);
            LinkedHashMap windows = WindowRegistry.windows;
            // The entry is removed only when the mapped value is this listener, so a newer
            // listener registered under the same key stays in place.
            if (windows.get(this.key) == this) {
               windows.remove(this.key);
            }
         }

         this.view.removeOnAttachStateChangeListener(this);
         ViewDetachTask task = new ViewDetachTask(this, dispatch);
         // With postToMainThread set, the task is posted to the main looper and runs later;
         // otherwise it runs now on the calling thread. A window detach always posts.
         if (postToMainThread) {
            new Handler(Looper.getMainLooper()).post(task);
         } else {
            task.run();
         }
      }
   }
}
