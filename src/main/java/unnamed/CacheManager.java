/*
 * Tracks a list of named AnnotatedTextSpec entries in an observable store and runs background
 * jobs, keyed by string, against a downloader. replaceJob puts lazily started jobs into pending,
 * while updateEntry and removeEntry rebuild the entry list under a lock on the store. stateView
 * gives read-only access to that same store. close cancels every pending job, empties all three
 * maps, releases the scope and closes the source.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class CacheManager implements AutoCloseable {
    public final Downloader source;
    public final TaskScope scope;
    public final LongStore state;
    public final ReadOnlyStore stateView;
    /**
     * Running jobs by key; replaceJob cancels any earlier job for a key before storing the new
     * one.
     */
    public final ConcurrentHashMap pending;
    public final ConcurrentHashMap cache;
    public final ConcurrentHashMap entries;
    public final IntHolder concurrencyLimiter;

    public CacheManager(RemoteDownloader source) {
        StringDecoder.decodeString(-3337007402616849134L);
        if (source == null) {
            throw null;
        }
        this.source = source;
        JobHandle job = LazyFactory.createEmpty();
        DispatcherSet dispatchers = DispatcherProvider.INSTANCE;
        // Jobs are launched in this scope, built from a new empty job and the background
        // dispatcher.
        this.scope = ScopeFactory.create(ContextUtils.resolve(job, DispatcherProvider.background));
        this.state = AbstractMember.newStore(EmptyLists.INSTANCE);
        this.stateView = new ReadOnlyStore(this.state);
        this.pending = new ConcurrentHashMap();
        this.cache = new ConcurrentHashMap();
        this.entries = new ConcurrentHashMap();
        int defaultValue = IntHolderDefaults.VALUE;
        this.concurrencyLimiter = new IntHolder(2);
    }

    /**
     * Returns list unchanged when comparator is already its last element, compared by identity,
     * and otherwise a list with comparator appended; for example, [a, b] with b gives [a, b], and
     * with c gives [a, b, c].
     */
    public static final List normalizeOrder(CacheManager cacheManager, List list, HistoryItem comparator) {
        cacheManager.getClass();
        if (ListUtils.lastOrNull(list) == comparator) return list;
        return ListUtils.plus(list, comparator);
    }

    @Override
    public final void close() {
        ConcurrentHashMap concurrentHashMap = this.pending;
        Collection values = concurrentHashMap.values();
        StringDecoder.decodeString(-3337007694674625262L);
        values.getClass();
        // Each pending job is cancelled before the map is cleared, so jobs are cancelled rather
        // than merely dropped from tracking.
        for (RunningJob coroutineContext3 : (Collection<RunningJob>) values) {
            coroutineContext3.cancel(null);
        }
        concurrentHashMap.clear();
        this.cache.clear();
        this.entries.clear();
        // Scope release and source close come last, after every pending job has been asked to
        // cancel.
        ScopeFactory.release(this.scope, null);
        this.source.close();
    }

    public final void updateEntry(String str, Transform transform) {
        // Copy-on-write under the store's lock: the list is rebuilt with each entry whose name
        // equals str replaced by the transform's result, keeping order and count; if no name
        // matches, an equal copy is still published.
        synchronized (this.state) {
            LongStore longStore = this.state;
            Iterable<AnnotatedTextSpec> iterable = (Iterable) longStore.getValue();
            ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
            for (AnnotatedTextSpec annotatedTextSpec : iterable) {
                if (ObjectUtils.areEqual(annotatedTextSpec.name, str)) {
                    annotatedTextSpec = (AnnotatedTextSpec) transform.apply(annotatedTextSpec);
                }
                arrayList.add(annotatedTextSpec);
            }
            longStore.updateState(null, arrayList);
        }
    }

    public final void replaceJob(String str, ResourceDescriptor resourceDescriptor) {
        ConcurrentHashMap concurrentHashMap = this.pending;
        RunningJob coroutineContext3 = (RunningJob) concurrentHashMap.remove(str);
        if (coroutineContext3 != null) {
            coroutineContext3.cancel(null);
        }
        // The job is created lazy and started only after it is in pending and its completion
        // handler is attached, so the handler cannot run before the map holds the job.
        RunningJob job = BuildersKt.async(this.scope, null, StartMode.LAZY, new AudioTranscodeTask(this, str, resourceDescriptor, null), 1);
        concurrentHashMap.put(str, job);
        job.invokeOnCompletion(new CoroutineTaskBlock(this, str, job, resourceDescriptor, 9));
        job.start();
    }

    public final void removeEntry(AnnotatedTextSpec annotatedTextSpec) {
        // Drops every entry whose name equals the given entry's name, then appends the given
        // entry, so an existing entry is replaced and moved to the end.
        synchronized (this.state) {
            LongStore longStore = this.state;
            Iterable<Object> iterable = (Iterable) longStore.getValue();
            ArrayList arrayList = new ArrayList();
            for (Object obj : iterable) {
                if (!ObjectUtils.areEqual(((AnnotatedTextSpec) obj).name, annotatedTextSpec.name)) {
                    arrayList.add(obj);
                }
            }
            longStore.updateState(null, ListUtils.plus(arrayList, annotatedTextSpec));
        }
    }
}
