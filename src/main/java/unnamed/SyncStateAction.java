package unnamed;

import kotlin.Unit;

import android.content.Context;

/**
 * A settings destination: the floating panel's switch. flag holds the stored panel settings (a
 * StyledText, on while singleLine); a tap hands a copy with the panel turned on or off to onSave
 * (which stores it, MainActionHandler 1) and shows it in flag.
 */
public final class SyncStateAction implements TriFunction {
    public final int variant;
    public final Context context;
    public final Transform onSave;
    public final Transform callback;
    public final MutableState flag;

    public SyncStateAction(Context context, Transform onSave, Transform callback, MutableState flag, int variant) {
        this.variant = variant;
        this.context = context;
        this.onSave = onSave;
        this.callback = callback;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int flags = ((Integer) obj3).intValue();
        if (!composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        boolean on = ((StyledText) this.flag.getValue()).singleLine;
        MainScreenContent.switchCard(611703478, this.context.getString(dev.pelrivio.R.string.main_panel),
                this.context.getString(on ? dev.pelrivio.R.string.main_component_on : dev.pelrivio.R.string.main_component_off),
                on, new Transform() {
                    @Override
                    public Object invoke(Object checked) {
                        StyledText current = (StyledText) flag.getValue();
                        StyledText updated = new StyledText(((Boolean) checked).booleanValue(), current.capitalization,
                                current.autoCorrect, current.imeEnabled, current.keyboardType, current.extras).withDefaults();
                        onSave.invoke(updated);
                        flag.setValue(updated);
                        return Unit.INSTANCE;
                    }
                }, composer);
        return Unit.INSTANCE;
    }
}
