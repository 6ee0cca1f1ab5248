/*
 * Loads a list of entries and its page info in three background steps and publishes the results
 * into mutable states: first a cached result, then a fresh list query, then a page job. Each step
 * runs through ContextSwitch.runOn on the BackgroundDispatcher. When that call suspends,
 * invokeSuspend returns and later resumes at the step stored in label. After a refresh, the
 * earlier selection is carried over by passing the previously selected key to
 * EntrySelector.select. A count message is written only while the loading state is not HIDDEN.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import java.util.Collection;
import java.util.List;

public final class PageLoader extends KindedNode implements SuspendFunction2 {
    /**
     * Step to resume at: 0 starts the run, 1 awaits the cached load, 2 awaits the list query and 3
     * awaits the page job. Any other value fails.
     */
    public int label;
    /**
     * These four fields hold the locals of the last step across suspension. A resumed call starts
     * with fresh locals and reads them back from here.
     */
    public List savedItems;
    public int savedIndex;
    public MutableState savedPageState;
    public Integer savedKey;
    public final String query;
    public final MutableState itemsState;
    public final MutableState pageState;
    public final MutableState indexState;
    public final MutableState loadingState;
    public final MutableState messageState;

    public PageLoader(String query, MutableState itemsState, MutableState pageState, MutableState indexState, MutableState loadingState, MutableState messageState, Continuation3 continuation) {
        super(2, continuation);
        this.query = query;
        this.itemsState = itemsState;
        this.pageState = pageState;
        this.indexState = indexState;
        this.loadingState = loadingState;
        this.messageState = messageState;
    }

    @Override
    public final Continuation3 create(Continuation3 continuation, Object obj) {
        MutableState mutableState = this.loadingState;
        MutableState mutableState2 = this.messageState;
        return new PageLoader(this.query, this.itemsState, this.pageState, this.indexState, mutableState, mutableState2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TaskScope cachedConfig = (TaskScope) obj;
        // Starts the new instance by resuming it with Unit, as if it had resumed normally.
        return ((PageLoader) create((Continuation3) obj2, cachedConfig)).invokeSuspend(Unit.INSTANCE);
    }

    // Resumes at the step stored in label; each step runs a background job and publishes its result to the states.
    @Override
    public final Object invokeSuspend(Object result) {
        int label = this.label;
        String query = this.query;
        MutableState messageState = this.messageState;
        MutableState loadingState = this.loadingState;
        MutableState pageState = this.pageState;
        MutableState itemsState = this.itemsState;
        MutableState indexState = this.indexState;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int index;
        Integer previousKey;
        List items;
        resumed: {
            listLoaded: {
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label == 3) {
                                index = this.savedIndex;
                                pageState = this.savedPageState;
                                previousKey = this.savedKey;
                                items = this.savedItems;
                                // Step 3 restores the locals saved before the page job and jumps
                                // straight to publishing its page info.
                                CoroutineResults.throwOnFailure(result);
                                break resumed;
                            }
                            StateErrors.fail(ComposeHelpers.decodeString(-3335119807439930094L));
                            return null;
                        }
                        CoroutineResults.throwOnFailure(result);
                        break listLoaded;
                    }
                    CoroutineResults.throwOnFailure(result);
                } else {
                    CoroutineResults.throwOnFailure(result);
                    PrimaryDispatcher primary = DispatcherRegistry.primary;
                    BackgroundDispatcher dispatcher = BackgroundDispatcher.INSTANCE;
                    BackgroundJob cachedJob = new BackgroundJob(2, null, 16);
                    // label is set before runOn so that, if the call suspends, the resumed call
                    // continues at step 1 instead of restarting the cached load.
                    this.label = 1;
                    result = ContextSwitch.runOn(dispatcher, cachedJob, this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                // The cached result pairs an item list with its page info. An empty list leaves
                // every state unchanged and moves on to the fresh query.
                ValuePair cached = (ValuePair) result;
                Object cachedItems = cached.first;
                if (!((Collection) cachedItems).isEmpty()) {
                    String lookupKey = ComposeHelpers.decodeString(-3335119433777775342L);
                    List list = (List) cachedItems;
                    // The first item's key is looked up to get the default position. On this
                    // cached path no earlier selection is passed to select.
                    int firstKey = ((ListEntry) ListUtils.first(list)).key;
                    int foundIndex = PositionLookup.indexOf(firstKey, lookupKey);
                    int version = SnapshotVersion.current;
                    itemsState.setValue(list);
                    pageState.setValue((PageInfo) cached.second);
                    indexState.setValue(EntrySelector.select(list, null, new Integer(foundIndex)));
                    // The message is built from fixed strings, the item count and the query. For
                    // example, five cached items put 5 into the text.
                    if ((DisplayMode) loadingState.getValue() != DisplayMode.HIDDEN) {
                        messageState.setValue(ComposeHelpers.decodeString(-3335119515382153966L) + list.size()
                                + ComposeHelpers.decodeString(-3335119579806663406L) + query);
                    }
                }
                PrimaryDispatcher primary = DispatcherRegistry.primary;
                BackgroundDispatcher dispatcher = BackgroundDispatcher.INSTANCE;
                ListQueryJob listJob = new ListQueryJob(2, null, 2);
                this.label = 2;
                result = ContextSwitch.runOn(dispatcher, listJob, this);
                if (result == suspended) {
                    return suspended;
                }
            }
            items = (List) result;
            // An empty fresh list ends the run, leaving any cached values that were already
            // published in place.
            if (items.isEmpty()) {
                return Unit.INSTANCE;
            }
            int version = SnapshotVersion.current;
            // The current selection's key is remembered so the same entry can be chosen again once
            // the new page info arrives. It is null when nothing is selected.
            ListEntry selected = (ListEntry) indexState.getValue();
            if (selected != null) {
                int selectedKey = selected.key;
                previousKey = new Integer(selectedKey);
            } else {
                previousKey = null;
            }
            String lookupKey = ComposeHelpers.decodeString(-3335119627051303662L);
            int firstKey = ((ListEntry) ListUtils.first(items)).key;
            index = PositionLookup.indexOf(firstKey, lookupKey);
            // Items are published before the page job runs, so the new list is visible while its
            // page info is still loading.
            itemsState.setValue(items);
            PrimaryDispatcher primary = DispatcherRegistry.primary;
            BackgroundDispatcher dispatcher = BackgroundDispatcher.INSTANCE;
            BackgroundJob pageJob = new BackgroundJob(2, null, 15);
            this.savedItems = items;
            this.savedKey = previousKey;
            this.savedPageState = pageState;
            this.savedIndex = index;
            this.label = 3;
            Object pageResult = ContextSwitch.runOn(dispatcher, pageJob, this);
            if (pageResult == suspended) {
                return suspended;
            }
            result = pageResult;
        }
        PageInfo page = (PageInfo) result;
        int version = SnapshotVersion.current;
        pageState.setValue(page);
        // Unlike the cached path, select here receives the earlier selection key along with the
        // default position.
        indexState.setValue(EntrySelector.select(items, previousKey, new Integer(index)));
        if ((DisplayMode) loadingState.getValue() != DisplayMode.HIDDEN) {
            messageState.setValue(ComposeHelpers.decodeString(-3335119708655682286L) + items.size()
                    + ComposeHelpers.decodeString(-3335119760195289838L) + query);
        }
        return Unit.INSTANCE;
    }
}
