package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/**
 * Side effects of composition. launchEffect starts a coroutine block (block(scope, continuation))
 * on the main thread when it first composes and again, after cancelling the previous run, each
 * time its key changes. attach runs an action when it first composes and whenever its key changes.
 */
public final class Effects {
    public static final CoroutineDispatcher MAIN = ExecutorsKt.from(command -> {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            command.run();
        } else {
            new Handler(Looper.getMainLooper()).post(command);
        }
    });
    public static final CoroutineScope SCOPE = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(MAIN));

    private Effects() {
    }

    /** Starts block in the effects scope and returns its job. */
    public static Job launch(Object block) {
        return BuildersKt.launch(SCOPE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) block);
    }

    public static void launchEffect(Object block, Composer composer, Object key) {
        boolean changed = composer.changed(key);
        Object running = composer.rememberedValue();
        if (changed || running == Composer.EMPTY) {
            if (running instanceof Job) {
                ((Job) running).cancel(null);
            }
            composer.updateRememberedValue(launch(block));
        }
    }

    /** launchEffect keyed on two values: restarts when either changes. */
    public static void launchEffect(Object key1, Object key2, Object block, Composer composer) {
        launchEffect(block, composer, java.util.Arrays.asList(key1, key2));
    }

    /** launchEffect keyed on three values: restarts when any of them changes. */
    public static void launchEffectWithFlag(Object key1, Object key2, Object key3, Object block, Composer composer) {
        launchEffect(block, composer, java.util.Arrays.asList(key1, key2, key3));
    }

    public static void attach(Object key, Callback action, Composer composer) {
        boolean changed = composer.changed(key);
        Object done = composer.rememberedValue();
        if (changed || done == Composer.EMPTY) {
            action.invoke();
            composer.updateRememberedValue(Boolean.TRUE);
        }
    }
}
