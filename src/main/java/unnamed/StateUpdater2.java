/*
 * Applies a new value to one MutableState using the behaviour that kind selects: cases 0 to 28
 * plus a default for every other kind. Kinds 0 to 13 and 28 only update the state, either
 * directly, after stripping or truncating a string, or through StringBuilderUtil.setCheckedValue.
 * Kinds 14 to 27 and the default also save a value to Prefs.store under a decoded key. Kinds 23 to
 * 25 toggle a key's membership in a stored set. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

import java.util.Set;

public final class StateUpdater2 implements Transform {

    /**
     * Chooses the branch in apply; any value outside 0 to 28 reaches the default branch, which
     * expects a Named.
     */
    public final int kind;
    /**
     * The one state every branch writes; what it holds must suit the branch, such as a Number for
     * the clamping kinds and a Set for kinds 23 to 25.
     */
    public final MutableState state;

    public StateUpdater2(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object apply(Object obj) {
        // Each branch casts obj first, so an argument of the wrong type throws ClassCastException
        // before the state is touched.
        switch (kind) {
            case 0: {
                Float f = (Float) obj;
                // Unboxing makes a null Float throw NullPointerException here, before setValue;
                // the boxed Float itself is what gets stored.
                f.floatValue();
                state.setValue(f);
                return Unit.INSTANCE;
            }
            // Kinds 1 and 2 behave exactly like kind 0.
            case 1: {
                Float f = (Float) obj;
                f.floatValue();
                state.setValue(f);
                return Unit.INSTANCE;
            }
            case 2: {
                Float f = (Float) obj;
                f.floatValue();
                state.setValue(f);
                return Unit.INSTANCE;
            }
            case 3: {
                String s = (String) obj;
                // Hands the work to setCheckedValue, with a long constant, s passed twice and the
                // state; kinds 10, 12 and 13 do the same with their own constants.
                StringBuilderUtil.setCheckedValue(-3334722630339232494L, s, state, s);
                return Unit.INSTANCE;
            }
            case 4: {
                String s = (String) obj;
                ComposeHelpers.decodeString(-3334723489332691694L);
                // toString turns strip's result into a String before it is stored; kind 9 does the
                // same.
                state.setValue(StringUtils.strip(s).toString());
                return Unit.INSTANCE;
            }
            case 5: {
                String s = (String) obj;
                ComposeHelpers.decodeString(-3334686668578063086L);
                // The limit is truncate's first argument: 40 here, 128 for kind 6, 40 for kind 7
                // and 64 for kind 8.
                state.setValue(StringUtils.truncate(40, s));
                return Unit.INSTANCE;
            }
            case 6: {
                String s = (String) obj;
                ComposeHelpers.decodeString(-3334686681462964974L);
                state.setValue(StringUtils.truncate(128, s));
                return Unit.INSTANCE;
            }
            case 7: {
                String s = (String) obj;
                ComposeHelpers.decodeString(-3334691912733131502L);
                state.setValue(StringUtils.truncate(40, s));
                return Unit.INSTANCE;
            }
            case 8: {
                String s = (String) obj;
                ComposeHelpers.decodeString(-3334691925618033390L);
                state.setValue(StringUtils.truncate(64, s));
                return Unit.INSTANCE;
            }
            case 9: {
                String s = (String) obj;
                ComposeHelpers.decodeString(-3334737151623660270L);
                state.setValue(StringUtils.strip(s).toString());
                return Unit.INSTANCE;
            }
            case 10: {
                String s = (String) obj;
                StringBuilderUtil.setCheckedValue(-3334726135032546030L, s, state, s);
                return Unit.INSTANCE;
            }
            case 11: {
                ClickHandler handler = (ClickHandler) obj;
                ComposeHelpers.decodeString(-3335186224814195438L);
                // The ClickHandler is stored as is and is not saved.
                state.setValue(handler);
                return Unit.INSTANCE;
            }
            case 12: {
                String s = (String) obj;
                StringBuilderUtil.setCheckedValue(-3335186860469355246L, s, state, s);
                return Unit.INSTANCE;
            }
            case 13: {
                String s = (String) obj;
                StringBuilderUtil.setCheckedValue(-3335187053742883566L, s, state, s);
                return Unit.INSTANCE;
            }
            case 14: {
                // Bounds 0.5 and 2 go to Clamp.clamp, and its result becomes the state value.
                state.setValue(Clamp.clamp((Float) obj, 0.5f, 2f));
                SettingsStore store = Prefs.store;
                String key = ComposeHelpers.decodeString(-3335187251311379182L);
                // The value is read back from the state rather than taken from obj, so the saved
                // float is the clamped one and never the raw input.
                float floatValue = ((Number) state.getValue()).floatValue();
                // getClass only forces a null check on Prefs.store; putFloat is then called
                // statically and does not use that instance.
                store.getClass();
                SettingsStore.putFloat(key, floatValue);
                return Unit.INSTANCE;
            }
            case 15: {
                // Kinds 15, 16 and 19 repeat kind 14 with the same 0.5 to 2 bounds, each under its
                // own key.
                state.setValue(Clamp.clamp((Float) obj, 0.5f, 2f));
                SettingsStore store = Prefs.store;
                String key = ComposeHelpers.decodeString(-3335187350095626990L);
                float floatValue = ((Number) state.getValue()).floatValue();
                store.getClass();
                SettingsStore.putFloat(key, floatValue);
                return Unit.INSTANCE;
            }
            case 16: {
                state.setValue(Clamp.clamp((Float) obj, 0.5f, 2f));
                SettingsStore store = Prefs.store;
                String key = ComposeHelpers.decodeString(-3335187453174842094L);
                float floatValue = ((Number) state.getValue()).floatValue();
                store.getClass();
                SettingsStore.putFloat(key, floatValue);
                return Unit.INSTANCE;
            }
            case 17: {
                // Same clamp-and-save as kind 14, but with bounds -20 and 20.
                state.setValue(Clamp.clamp((Float) obj, -20f, 20f));
                SettingsStore store = Prefs.store;
                String key = ComposeHelpers.decodeString(-3335187543369155310L);
                float floatValue = ((Number) state.getValue()).floatValue();
                store.getClass();
                SettingsStore.putFloat(key, floatValue);
                return Unit.INSTANCE;
            }
            case 18: {
                String s = (String) obj;
                ComposeHelpers.decodeString(-3335187637858435822L);
                // Truncates to 128, then saves the truncated string read back from the state.
                state.setValue(StringUtils.truncate(128, s));
                SettingsStore store = Prefs.store;
                String key = ComposeHelpers.decodeString(-3335187650743337710L);
                String string = (String) state.getValue();
                store.getClass();
                SettingsStore.putString(key, string);
                return Unit.INSTANCE;
            }
            case 19: {
                state.setValue(Clamp.clamp((Float) obj, 0.5f, 2f));
                SettingsStore store = Prefs.store;
                String key = ComposeHelpers.decodeString(-3335187766707454702L);
                float floatValue = ((Number) state.getValue()).floatValue();
                store.getClass();
                SettingsStore.putFloat(key, floatValue);
                return Unit.INSTANCE;
            }
            case 20: {
                // Bounds 0.01 and 10 here; otherwise the same as kind 14.
                state.setValue(Clamp.clamp((Float) obj, 0.01f, 10f));
                SettingsStore store = Prefs.store;
                String key = ComposeHelpers.decodeString(-3335187869786669806L);
                float floatValue = ((Number) state.getValue()).floatValue();
                store.getClass();
                SettingsStore.putFloat(key, floatValue);
                return Unit.INSTANCE;
            }
            case 21: {
                // Bounds -12 and 12 here; otherwise the same as kind 14.
                state.setValue(Clamp.clamp((Float) obj, -12f, 12f));
                SettingsStore store = Prefs.store;
                String key = ComposeHelpers.decodeString(-3335187977160852206L);
                float floatValue = ((Number) state.getValue()).floatValue();
                store.getClass();
                SettingsStore.putFloat(key, floatValue);
                return Unit.INSTANCE;
            }
            case 22: {
                Preset preset = (Preset) obj;
                ComposeHelpers.decodeString(-3335188080240067310L);
                // The whole Preset goes into the state, but only its info string is saved.
                state.setValue(preset);
                SettingsStore store = Prefs.store;
                String key = ComposeHelpers.decodeString(-3335188093124969198L);
                String string = preset.info;
                store.getClass();
                SettingsStore.putString(key, string);
                return Unit.INSTANCE;
            }
            case 23: {
                Endpoint endpoint = (Endpoint) obj;
                ComposeHelpers.decodeString(-3335188204794118894L);
                // Calls removeFrom when the set already contains the endpoint's authority and
                // addTo otherwise, and the result becomes the new state value.
                state.setValue(((Set) state.getValue()).contains(endpoint.authority())
                        ? CollectionUtil.removeFrom((Set) state.getValue(), endpoint.authority())
                        : CollectionUtil.addTo((Set) state.getValue(), endpoint.authority()));
                SettingsStore store = Prefs.store;
                String key = ComposeHelpers.decodeString(-3335188230563922670L);
                // Reads back and saves the whole updated set, not just the key that changed.
                Set stringSet = (Set) state.getValue();
                store.getClass();
                SettingsStore.putStringSet(key, stringSet);
                return Unit.INSTANCE;
            }
            case 24: {
                Entry entry = (Entry) obj;
                ComposeHelpers.decodeString(-3335188333643137774L);
                // The same toggle as kind 23, keyed by entry.key().
                state.setValue(((Set) state.getValue()).contains(entry.key())
                        ? CollectionUtil.removeFrom((Set) state.getValue(), entry.key())
                        : CollectionUtil.addTo((Set) state.getValue(), entry.key()));
                SettingsStore store = Prefs.store;
                String key = ComposeHelpers.decodeString(-3335188359412941550L);
                Set stringSet = (Set) state.getValue();
                store.getClass();
                SettingsStore.putStringSet(key, stringSet);
                return Unit.INSTANCE;
            }
            case 25: {
                String s = (String) obj;
                ComposeHelpers.decodeString(-3335188462492156654L);
                // The same toggle, keyed by the raw string s.
                state.setValue(((Set) state.getValue()).contains(s) ? CollectionUtil.removeFrom((Set) state.getValue(), s)
                        : CollectionUtil.addTo((Set) state.getValue(), s));
                SettingsStore store = Prefs.store;
                String key = ComposeHelpers.decodeString(-3335188505441829614L);
                Set stringSet = (Set) state.getValue();
                store.getClass();
                SettingsStore.putStringSet(key, stringSet);
                return Unit.INSTANCE;
            }
            case 26: {
                String s = (String) obj;
                ComposeHelpers.decodeString(-3335190116054565614L);
                // Truncates to 64 and saves the result, as kind 18 does with 128.
                state.setValue(StringUtils.truncate(64, s));
                SettingsStore store = Prefs.store;
                String key = ComposeHelpers.decodeString(-3335190141824369390L);
                String string = (String) state.getValue();
                store.getClass();
                SettingsStore.putString(key, string);
                return Unit.INSTANCE;
            }
            case 27: {
                // Bounds 0.7 and 1.2 here; otherwise the same as kind 14.
                state.setValue(Clamp.clamp((Float) obj, 0.7f, 1.2f));
                SettingsStore store = Prefs.store;
                String key = ComposeHelpers.decodeString(-3335191353005146862L);
                float floatValue = ((Number) state.getValue()).floatValue();
                store.getClass();
                SettingsStore.putFloat(key, floatValue);
                return Unit.INSTANCE;
            }
            case 28: {
                ErrorOrigin origin = (ErrorOrigin) obj;
                ComposeHelpers.decodeString(-3335191683717628654L);
                // The ErrorOrigin is stored as is and is not saved.
                state.setValue(origin);
                return Unit.INSTANCE;
            }
            default: {
                // Stores the Named's name as the state value and saves that same name under a
                // decoded key.
                Named named = (Named) obj;
                ComposeHelpers.decodeString(-3335191696602530542L);
                String name = named.name;
                state.setValue(name);
                SettingsStore store = Prefs.store;
                String key = ComposeHelpers.decodeString(-3335191722372334318L);
                store.getClass();
                SettingsStore.putString(key, name);
                return Unit.INSTANCE;
            }
        }
    }
}
