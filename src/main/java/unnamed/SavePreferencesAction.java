/*
 * Records an account choice when invoked. It first hands the account name to the server callback.
 * It then moves that name to the front of the selected-items state, drops repeats and keeps at
 * most 30 entries. Next it writes the joined list to SharedPreferences under a key derived from
 * the sid. Last, it clears the waiting flag.
 */
package unnamed;

import kotlin.Unit;

import android.content.SharedPreferences;

import java.util.List;

public final class SavePreferencesAction implements Action {
    public final SharedPreferences $preferences;
    public final MutableState $selectedItems;
    public final String $sid;
    public final MutableState $waiting$delegate;
    public final Account scope;
    public final Transform serverVal;

    public SavePreferencesAction(Transform serverVal, Account account, SharedPreferences sharedPreferences, String str, MutableState mutableState, MutableState mutableState2) {
        this.serverVal = serverVal;
        this.scope = account;
        this.$preferences = sharedPreferences;
        this.$sid = str;
        this.$selectedItems = mutableState;
        this.$waiting$delegate = mutableState2;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        Account scope = this.scope;
        String str = scope.accountName;
        this.serverVal.invoke(str);
        List list = ComposeSupport.singletonListOf(scope.accountName);
        MutableState mutableState = this.$selectedItems;
        // Prepending and then calling distinct keeps the first occurrence; for example, name B
        // with the list [A, B, C] gives [B, A, C]. With 30 other names the oldest one is dropped.
        mutableState.setValue(CollectionUtils2.take(CollectionUtils2.toList(CollectionUtils2.distinct(CollectionUtils2.plus(list, (List) mutableState.getValue()))), 30));
        // apply() queues the write to disk without waiting for it, and stores the list just set in
        // the state.
        this.$preferences.edit().putString(StringBuilderUtil.appendLongAndFormat(-3335299002065453806L, new StringBuilder(), this.$sid), CollectionUtils2.joinToString((List) mutableState.getValue(), StringDecoder.decodeString(-3335299036425192174L), null, null, null, 62)).apply();
        // Cleared only after the state and the preference write have been issued.
        this.$waiting$delegate.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
