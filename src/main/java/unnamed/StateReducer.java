/*
 * Applies one result to three MutableState holders owned by the caller, with the variant choosing
 * how. Case 0 merges a loaded CacheEntry into items. Case 1 removes entries by key through
 * EntryStore2, and any other variant deletes a page through PageSyncManager. Each branch updates
 * items, sets message, and writes the loading holder before returning Unit. When the removed item
 * was the current selection, the replacement selection is also saved with SettingsStore.putString.
 */
package unnamed;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class StateReducer implements Transform {
    public final int variant;
    /**
     * Names aside, in case 1 and the default branch, message holds the current selection and
     * loading receives a string constant.
     */
    public final MutableState items;
    public final MutableState message;
    public final MutableState loading;

    public StateReducer(MutableState items, MutableState message, MutableState loading, int variant) {
        this.variant = variant;
        this.items = items;
        this.message = message;
        this.loading = loading;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.variant) {
            case 0: {
                Object value = ((ResultBox) arg).value;
                // arg is a ResultBox. Its value is cast to CacheEntry only when it is not a
                // Failure.
                if (!(value instanceof Failure)) {
                    CacheEntry entry = (CacheEntry) value;
                    MutableState itemsState = this.items;
                    // The new list is the old list plus the entry, re-sorted with Scorer(0) and
                    // stored through setValue.
                    itemsState.setValue(ListUtils.sortedWith(ListUtils.withElement((List) itemsState.getValue(), entry), new Scorer(0)));
                    this.message.setValue(ComposeHelpers.decodeString(-3335192860538667758L) + entry.title);
                }
                // This check is independent of the branch above; when an exception is reported,
                // message is overwritten with a different constant.
                if (ResultBox.exceptionOrNull(value) != null) {
                    this.message.setValue(ComposeHelpers.decodeString(-3335192882013504238L));
                }
                // Loading is reset to false on both success and failure.
                this.loading.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 1: {
                EntryEvent event = (EntryEvent) arg;
                ComposeHelpers.decodeString(-3335189746687378158L);
                event.getClass();
                EntryStore2 entryStore2 = EntryStore2.INSTANCE;
                String str = event.key;
                entryStore2.getClass();
                ComposeHelpers.decodeString(-3335255214873871086L);
                str.getClass();
                ArrayList entries = EntryStore2.loadEntries();
                ArrayList arrayList = new ArrayList();
                // Keeps every stored entry whose key differs from the event's key, so duplicates
                // of that key are all dropped; an empty store yields an empty list.
                Iterator it = entries.iterator();
                if (it.hasNext()) {
                    do {
                        Object next = it.next();
                        EntryEvent entry = (EntryEvent) next;
                        if (!ObjectUtils.equal(entry.key, str)) {
                            arrayList.add(next);
                        }
                    } while (it.hasNext());
                }
                // The filtered list is persisted before it is published to items.
                EntryStore2.saveEntries(arrayList);
                MutableState itemsState = this.items;
                itemsState.setValue(arrayList);
                // If the removed entry was the current selection, selection moves to the first
                // SelectionHolder item and is saved under a preference key.
                if (ObjectUtils.equal((String) this.message.getValue(), event.selected)) {
                    SelectionHolder.INSTANCE.getClass();
                    this.message.setValue(((ArgumentPack) ListUtils.first(SelectionHolder.items)).value);
                    SettingsStore settingsStore2 = Prefs.store;
                    String prefKey = ComposeHelpers.decodeString(-3335189772457181934L);
                    String current = (String) this.message.getValue();
                    settingsStore2.getClass();
                    SettingsStore.putString(prefKey, current);
                }
                this.loading.setValue(ComposeHelpers.decodeString(-3335189888421298926L));
                return Unit.INSTANCE;
            }
            default: {
                Named named = (Named) arg;
                ComposeHelpers.decodeString(-3335191121076912878L);
                named.getClass();
                PageSyncManager pageSyncManager = PageSyncManager.INSTANCE;
                String key = named.name;
                pageSyncManager.getClass();
                // deletePage's result becomes the new items value directly.
                Object deletePage = PageSyncManager.deletePage(key);
                MutableState itemsState = this.items;
                itemsState.setValue(deletePage);
                if (ObjectUtils.equal((String) this.message.getValue(), key)) {
                    // Selection moves to the last remaining page; an empty list or a null name
                    // falls back to a constant.
                    Named last = (Named) ListUtils.lastOrNull((List) itemsState.getValue());
                    String str;
                    this.message.setValue((last == null || (str = last.name) == null) ? ComposeHelpers.decodeString(-3335191146846716654L) : str);
                    SettingsStore settingsStore3 = Prefs.store;
                    String prefKey = ComposeHelpers.decodeString(-3335191151141683950L);
                    String current = (String) this.message.getValue();
                    settingsStore3.getClass();
                    // The new selection is persisted so it survives the deletion.
                    SettingsStore.putString(prefKey, current);
                }
                this.loading.setValue(ComposeHelpers.decodeString(-3335191279990702830L));
                return Unit.INSTANCE;
            }
        }
    }
}
