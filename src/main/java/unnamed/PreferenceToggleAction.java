/*
 * Applies a Boolean switch change in four steps. The value goes to valueState, is saved in
 * FeatureToggles under a decoded key, and is pushed through SettingsBridgeConnector.bind; then a
 * decoded string chosen by the value is passed to next. Mode 0 binds with 2, a fresh random
 * request id and a BooleanPreferenceSetter. Any other mode binds with 1 and passes null for both
 * the id and the setter.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;

import java.util.UUID;

public final class PreferenceToggleAction implements Transform {
    public final int mode;
    public final Context context;
    public final Transform next;
    public final MutableState valueState;

    public PreferenceToggleAction(int value, Transform transform, MutableState mutable, Context cont) {
        mode = value;
        context = cont;
        next = transform;
        valueState = mutable;
    }

    @Override
    public final Object transform(Object object) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        MutableState valueState = this.valueState;
        Transform next = this.next;
        Context context = this.context;
        // Input must be a Boolean. Unboxing a null into enabled throws NullPointerException before
        // any state changes.
        Boolean value = (Boolean) object;
        switch (mode) {
            case 0: {
                boolean enabled = value;
                // The UI state is set first, so it holds the new value even if saving or binding
                // throws later.
                valueState.setValue(value);
                WidgetStateStore.INSTANCE.getClass();
                FeatureToggles toggles = Prefs.FEATURE_TOGGLES;
                String key = ComposeHelpers.decodeString(-3336039402887676654L);
                toggles.getClass();
                FeatureToggles.putBoolean(key, enabled);
                SettingsBridgeConnector.INSTANCE.getClass();
                ComposeHelpers.decodeString(-3335503807580963566L);
                context.getClass();
                // A new UUID is made on each call and ties this bind request to the
                // BooleanPreferenceSetter built with the same id and value.
                String requestId = UUID.randomUUID().toString();
                ComposeHelpers.decodeString(-3335503841940701934L);
                requestId.getClass();
                SettingsBridgeConnector.bind(context, 2, enabled, requestId,
                        new BooleanPreferenceSetter(1, requestId, enabled));
                // Each value selects one of two decoded strings for next; the default branch uses
                // its own pair.
                next.transform(ComposeHelpers.decodeString(enabled ? -3334731645475586798L
                        : -3334731679835325166L));
                return unit;
            }
            default: {
                boolean enabled = value;
                valueState.setValue(value);
                BackgroundSync.INSTANCE.getClass();
                FeatureToggles toggles = Prefs.FEATURE_TOGGLES;
                String key = ComposeHelpers.decodeString(-3335508983016555246L);
                toggles.getClass();
                FeatureToggles.putBoolean(key, enabled);
                SettingsBridgeConnector.INSTANCE.getClass();
                ComposeHelpers.decodeString(-3335503773221225198L);
                context.getClass();
                // This mode passes no request id and no setter.
                SettingsBridgeConnector.bind(context, 1, enabled, null, null);
                next.transform(ComposeHelpers.decodeString(enabled ? -3334750792439792366L
                        : -3334750826799530734L));
                return unit;
            }
        }
    }
}
