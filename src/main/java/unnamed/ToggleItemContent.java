package unnamed;

import kotlin.Unit;

import android.content.Context;

import dev.pelrivio.core.activity.MainActivity;

/**
 * A settings destination: the switch of the category named key. It is on while the category's saved
 * JSON text (pathState) has the flag "active" (enabled while nothing is saved); a tap saves the
 * other state through CoroutineTaskBlock 6, launched in onDismiss (the screen's scope), with
 * hintState holding the category shown. Under the name it shows the saved text, or count, the
 * number of categories saved when the screen opened.
 */
public final class ToggleItemContent implements TriFunction {
    public final int variant;
    public final boolean isDark;
    public final String key;
    public final boolean enabled;
    public final long count;
    public final Context context;
    public final Transform callback;
    public final MutableState pathState;
    public final MutableState hintState;
    public final TaskScope onDismiss;
    public final SuspendFunction2 actionHandler;
    public final MutableState parentRenderer;

    public ToggleItemContent(boolean isDark, String key, boolean enabled, long count, Context context,
            Transform callback, MutableState pathState, MutableState hintState, TaskScope onDismiss,
            SuspendFunction2 actionHandler, MutableState parentRenderer, int variant) {
        this.variant = variant;
        this.isDark = isDark;
        this.key = key;
        this.enabled = enabled;
        this.count = count;
        this.context = context;
        this.callback = callback;
        this.pathState = pathState;
        this.hintState = hintState;
        this.onDismiss = onDismiss;
        this.actionHandler = actionHandler;
        this.parentRenderer = parentRenderer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int flags = ((Integer) obj3).intValue();
        if (!composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String saved = (String) this.pathState.getValue();
        boolean active = saved == null ? this.enabled : MainActivity.parseCategory(saved).optBoolean("active", this.enabled);
        MainScreenContent.switchCard(-1643800331, this.key, saved == null ? String.valueOf(this.count) : saved, active,
                new CoroutineTaskBlock(this.onDismiss, this.hintState, this.context, this.pathState, 6), composer);
        return Unit.INSTANCE;
    }
}
