/*
 * Speaks queued items one at a time through a SpeechEngine. speakNext takes the head of the shared
 * TimedEntryCache, drops expired items, checks the audio state, takes audio focus and a wake lock,
 * marks the item current, arms a per-utterance timeout and posts the speak request to the engine's
 * handler. cancel or finish with the matching utterance id ends the current item and starts the
 * next one. stop empties the queue, and shutdown keeps it and puts the unexpired current item back
 * at the front. The callback receives a fresh queue snapshot after most of these changes.
 */
package unnamed;

import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Handler;
import android.os.PowerManager;

import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SpeechQueueController {
    /**
     * Shared queue; this class polls, re-adds or clears its entries only inside
     * synchronized(queueState).
     */
    public final TimedEntryCache queueState;

    public final SpeechEngine host;

    public final AudioResources audioResources;

    public final MessengerFactory settingsProvider;

    /**
     * Current time in milliseconds, compared with an entry's endOffset to decide whether the entry
     * has expired.
     */
    public final Action clockMillis;

    /**
     * Holds one delayed UtteranceTimeout per utterance id; the timeout is removed when the
     * utterance is cancelled, stopped, shut down or fails to post.
     */
    public final TimeoutRegistry timeoutRegistry;

    /**
     * Receives a queue snapshot after changes, so observers see the kinds recorded for items.
     */
    public final SwitchedFunction1 callback;

    /**
     * Supplies the suffix that makes each utterance id distinct for the same item name.
     */
    public final Action idProvider;

    /**
     * Set by stop and shutdown and cleared only by resume; while it is set, speakNext returns at
     * once.
     */
    public volatile boolean stopped;

    // Set by pause; while set, resume does not start speaking.
    public volatile boolean paused;

    /**
     * Non-null only while an utterance is active, and speakNext will not start another while it is
     * set.
     */
    public volatile ClassReference3 currentItem;

    /**
     * Id of the active utterance in the form name:suffix; cancel compares incoming ids against it.
     */
    public String currentUtteranceId;

    public SpeechQueueController(TimedEntryCache queueState, SpeechEngine host, AudioResources audioResources,
            MessengerFactory settingsProvider, SwitchedFunction1 callback) {
        CurrentTimeFunction3 currentTime = CurrentTimeFunction3.INSTANCE;
        TimeoutRegistry timeoutRegistry = new TimeoutRegistry(26);
        ValueSupplier2 idSupplier = new ValueSupplier2(20);
        StringDecoder.decodeString(-3336927675138933486L);
        // The getClass calls act as null checks: a null queueState or clock fails construction
        // with NullPointerException.
        queueState.getClass();
        StringDecoder.decodeString(-3336927700908737262L);
        StringDecoder.decodeString(-3336927730973508334L);
        StringDecoder.decodeString(-3336927786808083182L);
        StringDecoder.decodeString(-3336927825462788846L);
        currentTime.getClass();
        StringDecoder.decodeString(-3336927851232592622L);
        StringDecoder.decodeString(-3336927924247036654L);
        StringDecoder.decodeString(-3336927988671546094L);
        this.queueState = queueState;
        this.host = host;
        this.audioResources = audioResources;
        this.settingsProvider = settingsProvider;
        this.clockMillis = currentTime;
        this.timeoutRegistry = timeoutRegistry;
        this.callback = callback;
        this.idProvider = idSupplier;
    }

    /**
     * Ends speech and discards the whole queue. It posts PostAction(host, 0) to the engine, drops
     * the current item and its timeout, marks every waiting entry STORABLE, empties the queue,
     * releases focus and publishes a snapshot.
     */
    public final void stop() {
        this.stopped = true;
        SpeechEngine host = this.host;
        host.handler.post(new PostAction(host, 0));
        this.currentItem = null;
        String currentUtteranceId = this.currentUtteranceId;
        if (currentUtteranceId != null) {
            this.timeoutRegistry.remove(currentUtteranceId);
        }
        this.currentUtteranceId = null;
        TimedEntryCache queueState = this.queueState;
        Set storableKinds = TimedEntryCache.storableKinds;
        EntryKind storableKind = EntryKind.STORABLE;
        synchronized (queueState) {
            StringDecoder.decodeString(-3336931944336425710L);
            storableKind.getClass();
            // Checked inside the lock before any entry is touched, so a failing check leaves the
            // queue intact.
            if (!TimedEntryCache.storableKinds.contains(storableKind)) {
                String message = StringDecoder.decodeString(-3336931970106229486L);
                throw new IllegalArgumentException(message.toString());
            }
            // Each waiting entry is recorded as STORABLE by name before the deque is cleared, so
            // its kind is still held in kindsByKey afterwards.
            for (ClassReference3 entry : (ArrayDeque<ClassReference3>) queueState.entries) {
                queueState.kindsByKey.put(entry.name, storableKind);
            }
            queueState.entries.clear();
        }
        this.audioResources.abandonFocus();
        this.callback.accept(this.queueState.snapshot());
        ConcurrentHashMap counters = Logger4.counters;
        Logger4.recordCounter(StringDecoder.decodeString(-3336928113225597678L),
                this.queueState.size(), this.host.getSpeechCount());
    }

    /** The queue state, which also keeps the outcome recorded per item (the finish callback reads it). */
    public final TimedEntryCache getTracker() {
        return this.queueState;
    }

    /** Ends the utterance (as cancel does) once its outcome is recorded. */
    public final void finish(String utteranceId) {
        cancel(utteranceId);
    }

    /**
     * Only the active utterance can be ended. A stale or unknown id returns without effect, so a
     * late callback for an earlier utterance cannot clear the current one.
     */
    public final void cancel(String utteranceId) {
        if (!ObjectUtils.areEqual(this.currentUtteranceId, utteranceId)) {
            return;
        }
        this.timeoutRegistry.remove(utteranceId);
        this.currentUtteranceId = null;
        this.currentItem = null;
        this.audioResources.abandonFocus();
        ConcurrentHashMap counters = Logger4.counters;
        Logger4.recordCounter(StringDecoder.decodeString(-3336928422463242990L),
                this.queueState.size(), this.host.getSpeechCount());
        // Moves on to the next item; speakNext returns at once if the controller is stopped or the
        // engine is not ready.
        speakNext();
    }

    /**
     * Unlike stop, keeps the queue. The current item returns to the head as FRESH only if it has
     * not expired (endOffset later than the queue clock) and the queue has room. For example, with
     * maxEntries 10 and 10 items waiting, the current item is dropped.
     */
    public final void shutdown() {
        this.stopped = true;
        SpeechEngine host = this.host;
        host.handler.post(new PostAction(host, 0));
        ClassReference3 currentItem = this.currentItem;
        if (currentItem != null) {
            TimedEntryCache queueState = this.queueState;
            synchronized (queueState) {
                StringDecoder.decodeString(-3336931643688714990L);
                if (currentItem.endOffset > ((Number) queueState.clock.invoke()).longValue()
                        && queueState.entries.size() < queueState.maxEntries) {
                    queueState.entries.addFirst(ClassReference3.copy$default(currentItem, null, null, 0L, 0,
                            EntryKind.FRESH, 1023));
                }
            }
        }
        this.currentItem = null;
        String currentUtteranceId = this.currentUtteranceId;
        if (currentUtteranceId != null) {
            this.timeoutRegistry.remove(currentUtteranceId);
        }
        this.currentUtteranceId = null;
        this.audioResources.abandonFocus();
        this.callback.accept(this.queueState.snapshot());
        ConcurrentHashMap counters = Logger4.counters;
        Logger4.recordCounter(StringDecoder.decodeString(-3336928083160826606L),
                this.queueState.size(), this.host.getSpeechCount());
    }

    /**
     * Starts at most one utterance. It does nothing when stopped, when an item is already current
     * or when the engine is not ready.
     */
    public final void speakNext() {
        SpeechEngine host;
        boolean granted;
        if (this.stopped || this.currentItem != null || !this.host.ready) {
            return;
        }
        TimedEntryCache queueState = this.queueState;
        ClassReference3 entry;
        synchronized (queueState) {
            // Expired entries are evicted under the lock before polling, and the polled head is
            // copied with kind QUEUED.
            queueState.evictExpired(((Number) queueState.clock.invoke()).longValue());
            ClassReference3 polled = (ClassReference3) queueState.entries.pollFirst();
            if (polled == null) {
                entry = null;
            } else {
                entry = ClassReference3.copy$default(polled, null, null, 0L, 0, EntryKind.QUEUED, 1023);
            }
        }
        // An empty queue only records a counter, leaving no item current.
        if (entry == null) {
            ConcurrentHashMap counters = Logger4.counters;
            Logger4.recordCounter(StringDecoder.decodeString(-3336928147585336046L),
                    this.queueState.size(), this.host.getSpeechCount());
            return;
        }
        // An entry can still be expired by this clock. It is recorded STORABLE and skipped by
        // calling speakNext again, so each skipped item adds one nested call.
        if (entry.endOffset <= ((Number) this.clockMillis.invoke()).longValue()) {
            this.queueState.recordKind(entry.name, EntryKind.STORABLE);
            ConcurrentHashMap counters = Logger4.counters;
            Logger4.incrementCounter(StringDecoder.decodeString(-3336928169060172526L));
            this.callback.accept(this.queueState.snapshot());
            speakNext();
            return;
        }
        AudioResources audioResources = this.audioResources;
        SessionMode mode = ((PendingSession) this.settingsProvider.invoke()).mode;
        PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) audioResources.wakeLock;
        StringDecoder.decodeString(-3336885992481325806L);
        mode.getClass();
        AudioManager audioManager = (AudioManager) audioResources.audioManager;
        // In a call or communication audio mode (AudioManager modes 2 and 3), or in sourceState
        // mode with the ringer silent (0), nothing is spoken and control falls to the FAILED
        // handling at the end.
        if (audioManager.getMode() == 2 || audioManager.getMode() == 3) {
            ConcurrentHashMap counters = Logger4.counters;
            Logger4.incrementCounter(StringDecoder.decodeString(-3336886018251129582L));
        } else if (mode == SessionMode.sourceState && audioManager.getRingerMode() == 0) {
            ConcurrentHashMap counters = Logger4.counters;
            Logger4.incrementCounter(StringDecoder.decodeString(-3336886112740410094L));
        } else {
            // A result of 1 is AUDIOFOCUS_REQUEST_GRANTED; any other result also falls to the
            // FAILED handling at the end.
            if (audioManager.requestAudioFocus((AudioFocusRequest) audioResources.focusRequest) == 1) {
                granted = true;
            } else {
                granted = false;
            }
            audioResources.focusGranted = granted;
            if (granted) {
                if (!wakeLock.isHeld()) {
                    // The 65000 ms wake-lock timeout exceeds the 60000 ms maximum utterance
                    // timeout, so the lock expires on its own if it is never released.
                    wakeLock.acquire(65000L);
                }
                // Records whether speakerphone was already on and flags when this call switched it
                // on.
                if (mode == SessionMode.speakerphone) {
                    boolean insideOn = audioManager.isSpeakerphoneOn();
                    audioResources.speakerphoneWasOn = insideOn;
                    if (!insideOn) {
                        audioManager.setSpeakerphoneOn(true);
                        audioResources.speakerphoneChanged = true;
                    }
                }
                // The item is marked current as ACTIVE before the request is posted, so a
                // concurrent speakNext sees the controller as busy.
                this.currentItem = ClassReference3.copy$default(entry, null, null, 0L, 0, EntryKind.ACTIVE, 1023);
                // For example, name "item" and supplier value "7" give the id "item:7".
                String speechKey2 = entry.name + ":" + ((String) this.idProvider.invoke());
                this.currentUtteranceId = speechKey2;
                // Shared with the timeout and the speak task block; the failure path below acts
                // only if it flips the flag first, so an item is finished once.
                AtomicBoolean completed = new AtomicBoolean(false);
                // Keeps the timeout within 20000 to 60000 ms. For example, a setting of 5000
                // becomes 20000 and a setting of 90000 becomes 60000.
                long timeout = ClampUtils.clamp(
                        ((PendingSession) this.settingsProvider.invoke()).timeoutMillis, 20000L, 60000L);
                TimeoutRegistry timeoutRegistry = this.timeoutRegistry;
                UtteranceTimeout invokable = new UtteranceTimeout(completed, this, entry, speechKey2, 0);
                // Any earlier timer under the same id is removed before the new one is stored and
                // scheduled, keeping one timer per id.
                synchronized (timeoutRegistry) {
                    StringDecoder.decodeString(-3336960145091691246L);
                    StringDecoder.decodeString(-3336960170861495022L);
                    timeoutRegistry.remove(speechKey2);
                    DispatchRunnable dispatch = new DispatchRunnable(7, invokable);
                    ((LinkedHashMap) timeoutRegistry.timeouts).put(speechKey2, dispatch);
                    ((Handler) timeoutRegistry.handler).postDelayed(dispatch, timeout);
                }
                // Posts the speak request; any thrown error becomes a failed result.
                Object outcome;
                done: {
                    Throwable error;
                    outer: {
                        inner: {
                            String sourceFile;
                            float scaleX;
                            float scaleY;
                            try {
                                host = this.host;
                                sourceFile = entry.sourceFile;
                                scaleX = ((PendingSession) this.settingsProvider.invoke()).scaleX;
                                scaleY = ((PendingSession) this.settingsProvider.invoke()).scaleY;
                            } catch (Throwable caught) {
                                error = caught;
                                break inner;
                            }
                            CoroutineTaskBlock taskBlock;
                            try {
                                taskBlock = new CoroutineTaskBlock(completed, this, speechKey2, entry, 1);
                            } catch (Throwable caught) {
                                error = caught;
                                break outer;
                            }
                            boolean posted;
                            posting: {
                                Handler handler;
                                try {
                                    host.getClass();
                                    StringDecoder.decodeString(-3336886653906289390L);
                                    sourceFile.getClass();
                                    StringDecoder.decodeString(-3336886675381125870L);
                                    StringDecoder.decodeString(-3336886726920733422L);
                                    // An engine that is not ready, or a blank source file, yields
                                    // false without an exception, and that false goes through the
                                    // same failure cleanup.
                                    if (!host.ready || StringUtils.isBlank(sourceFile)) {
                                        posted = false;
                                        break posting;
                                    }
                                    handler = host.handler;
                                } catch (Throwable caught) {
                                    error = caught;
                                    break inner;
                                }
                                SpeakRunnable speakRunnable;
                                try {
                                    speakRunnable = new SpeakRunnable(host, speechKey2, taskBlock,
                                            scaleX, scaleY, sourceFile);
                                } catch (Throwable caught) {
                                    error = caught;
                                    break outer;
                                }
                                try {
                                    handler.post(speakRunnable);
                                    posted = true;
                                } catch (Throwable caught) {
                                    error = caught;
                                    break inner;
                                }
                            }
                            try {
                                outcome = posted;
                                break done;
                            } catch (Throwable caught) {
                                error = caught;
                            }
                        }
                    }
                    // Any Throwable caught in the blocks above ends up here wrapped as a Failure2
                    // outcome.
                    outcome = new Failure2(error);
                }
                // A thrown error is logged and turned into false, so exceptions and refusals share
                // one cleanup path.
                Throwable error = Results.exceptionOrNull(outcome);
                if (error != null) {
                    ConcurrentHashMap counters = Logger4.counters;
                    Logger4.recordFailure(StringDecoder.decodeString(-3336928327973962478L), error);
                    outcome = Boolean.FALSE;
                }
                // On failure the item's timeout is removed, the item is marked FAILED, focus is
                // released, the current item is cleared and the queue moves on. On success the
                // item stays current until cancel, finish or the timeout.
                if (!((Boolean) outcome).booleanValue() && completed.compareAndSet(false, true)) {
                    this.timeoutRegistry.remove(speechKey2);
                    this.queueState.recordKind(entry.name, EntryKind.FAILED);
                    this.audioResources.abandonFocus();
                    this.currentItem = null;
                    this.currentUtteranceId = null;
                    this.callback.accept(this.queueState.snapshot());
                    speakNext();
                }
                ConcurrentHashMap counters = Logger4.counters;
                Logger4.recordCounter(StringDecoder.decodeString(-3336928383808537326L),
                        this.queueState.size(), this.host.getSpeechCount());
                return;
            }
        }
        // Reached when the audio mode blocks speech or focus is denied. No timeout was armed and
        // no item was made current, so the item is only marked FAILED before the next one is
        // tried.
        this.queueState.recordKind(entry.name, EntryKind.FAILED);
        ConcurrentHashMap counters = Logger4.counters;
        Logger4.recordFailure(StringDecoder.decodeString(-3336928276434354926L), null);
        this.callback.accept(this.queueState.snapshot());
        speakNext();
    }

    /**
     * Stops speaking but keeps the queue, and keeps it stopped until the pause is lifted.
     */
    public final void pause() {
        this.paused = true;
        // The flag is set before shutdown runs, so a resume call made in between already refuses
        // to restart.
        shutdown();
    }

    // Speaks the queue again unless paused.
    public final void resume() {
        if (this.paused) {
            return;
        }
        // Clearing stopped alone may not start speech, since speakNext also needs a ready engine
        // and no current item.
        this.stopped = false;
        speakNext();
    }
}
