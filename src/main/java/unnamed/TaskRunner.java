package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.FrameLayout;

/**
 * Shows composable content in a dialog over an activity. The content gets a ViewWrapper of the
 * dialog's host view as its receiver. The result is Unit once the dialog is shown, or a Failure
 * holding what went wrong.
 */
public final class TaskRunner {
    private TaskRunner() {
    }

    public static Object run(Activity activity, String title, Object icon, boolean cancelable, Object callbacks,
            Object modifier, Action4 content, int flags) {
        try {
            FrameLayout host = new FrameLayout(activity);
            ViewWrapper wrapper = new ViewWrapper(host);
            Composer composer = new Composer(new UiNode());
            Dialog dialog = new Dialog(activity);
            if (title != null) {
                dialog.setTitle(title);
            }
            dialog.setCancelable(cancelable || (flags & 4) != 0);
            dialog.setContentView(host);
            if (callbacks instanceof DialogInterface.OnDismissListener) {
                dialog.setOnDismissListener((DialogInterface.OnDismissListener) callbacks);
            }
            wrapper.dialog = dialog;
            composer.setContent(new SuspendFunction2() {
                @Override
                public Object invoke(Object c, Object changed) {
                    return content.render(wrapper, (Composer) c, ((Number) changed).intValue());
                }
            });
            dialog.setOnCancelListener(d -> composer.dispose());
            dialog.show();
            return kotlin.Unit.INSTANCE;
        } catch (Throwable e) {
            return new Failure(e);
        }
    }

    public static Object execute(Activity activity, String title, Object icon, boolean cancelable, Object callbacks,
            Object modifier, Action4 content, int flags) {
        return run(activity, title, icon, cancelable, callbacks, modifier, content, flags);
    }

    /** The icon of the cancel entry: a cross. */
    public static ListStyle create() {
        return Icons.close();
    }

    public static ListStyle current() {
        return Icons.close();
    }

    /**
     * Runs the action's block on a new worker thread, in its context, and hands back a future of
     * the block's result.
     */
    public static FutureHolder launch(ActivityLaunchAction action) {
        WorkFuture future = new WorkFuture();
        Thread thread = new Thread(() -> {
            try {
                future.complete(kotlinx.coroutines.BuildersKt.runBlocking(action.context, action.block));
            } catch (Throwable e) {
                future.completeExceptionally(e);
            }
        }, "work-launch");
        thread.setDaemon(true);
        thread.start();
        return new FutureHolder(future);
    }
}
