/*
 * Provides helpers for an activity's UI. One opens a dialog whose content is composed into a
 * FrameLayout host, and returns either Unit or a Failure instead of throwing. Others supply the
 * close icon, run a blocking coroutine block on a daemon thread behind a future, and compose a
 * header card. That card draws a remembered image decoded from bytes, followed by labelled detail
 * lines.
 */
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
        // Every Throwable raised while building or showing the dialog is caught and returned as a
        // Failure, so callers must inspect the result.
        try {
            FrameLayout host = new FrameLayout(activity);
            ViewWrapper wrapper = new ViewWrapper(host);
            Composer composer = new Composer(new UiNode());
            UiHostView.attach(host, composer);
            Dialog dialog = new Dialog(activity);
            if (title != null) {
                dialog.setTitle(title);
            }
            // Bit 4 of flags also makes the dialog cancelable. For example, cancelable false with
            // flags 5 gives true.
            dialog.setCancelable(cancelable || (flags & 4) != 0);
            dialog.setContentView(host);
            wrapper.dialog = dialog;
            composer.setContent(new SuspendFunction2() {
                @Override
                public Object invoke(Object c, Object changed) {
                    return content.render(wrapper, (Composer) c, ((Number) changed).intValue());
                }
            });
            // callbacks is used only when it is a DismissListener. Any other object, or null, is
            // ignored.
            DialogInterface.OnDismissListener onDismiss = callbacks instanceof DialogInterface.OnDismissListener
                    ? (DialogInterface.OnDismissListener) callbacks : null;
            dialog.setOnDismissListener(d -> {
                if (onDismiss != null) {
                    onDismiss.onDismiss(d);
                }
                // Runs after the caller's listener on each dismiss, releasing the composition
                // together with the dialog.
                composer.dispose();
            });
            dialog.show();
            return kotlin.Unit.INSTANCE;
        } catch (Throwable e) {
            return new Failure(e);
        }
    }

    public static Object execute(Activity activity, String title, Object icon, boolean cancelable, Object callbacks,
            Object modifier, Action4 content, int flags) {
        // Behaves exactly like run.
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
                // runBlocking holds the worker thread until the block finishes. Its result, or any
                // throwable, completes the future.
                future.complete(kotlinx.coroutines.BuildersKt.runBlocking(action.context, action.block));
            } catch (Throwable e) {
                future.completeExceptionally(e);
            }
        }, "work-launch");
        // A daemon thread lets the process exit while the block is still running.
        thread.setDaemon(true);
        thread.start();
        return new FutureHolder(future);
    }
    /**
     * The header card of the scan list: the panel's stored image (bytes, decoded once), shown at the
     * panel size of settings, and one labelled line per entry of details.
     */
    public static void bytesContent(StyledText settings, byte[] bytes, java.util.Map details, Composer composer,
            int changed) {
        composer.startRestartGroup(-1403251186);
        // The image is decoded again only when the bytes changed or nothing has been remembered
        // yet. Otherwise the remembered handle is reused across recompositions.
        boolean invalid = composer.changed(bytes);
        Object image = composer.rememberedValue();
        if (invalid || image == Composer.EMPTY) {
            android.graphics.Bitmap bitmap = bytes == null ? null
                    : android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            // Null bytes, or bytes BitmapFactory cannot decode, leave the handle null, and the
            // card then draws no image.
            image = bitmap == null ? null : new ImageHandle(bitmap);
            composer.updateRememberedValue(image);
        }
        ImageHandle handle = (ImageHandle) image;
        // The x component of this offset is used as the image's size.
        FloatOffset size = settings.withDefaults().keyboardType;
        ContentCards.card(Modifiers.padding(Modifiers.fillMaxWidth(Modifier.EMPTY, 1.0F), 16.0F),
                ComposableLambdas.rememberLambda(-1403251187,
                        (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, ch) -> {
                            Composer inner = (Composer) c;
                            if (handle != null) {
                                Drawing.leaf(Modifiers.paint(Modifiers.size(Modifier.EMPTY, size.x), handle,
                                        ColorConstants.UNSPECIFIED), inner);
                            }
                            if (details != null) {
                                for (Object entry : details.entrySet()) {
                                    java.util.Map.Entry e = (java.util.Map.Entry) entry;
                                    CardComposables.buildLabeledText(String.valueOf(e.getKey()),
                                            String.valueOf(e.getValue()), false, inner, 0, 0);
                                }
                            }
                            return kotlin.Unit.INSTANCE;
                        }, composer), composer, 0);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SuspendFunction2() {
                @Override
                public Object invoke(Object c, Object ch) {
                    // On restart the same arguments are passed with the low bit of changed set.
                    bytesContent(settings, bytes, details, (Composer) c, changed | 1);
                    return kotlin.Unit.INSTANCE;
                }
            });
        }
    }
}
