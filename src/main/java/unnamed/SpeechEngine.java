/*
 * Drives one Android TextToSpeech instance through start, its init callback, utterances and
 * release. Engine callbacks are posted to a main-looper handler, where onInit and onUtteranceDone
 * update the volatile state fields. Each utterance's completion callback waits in pendingCallbacks
 * under its id. finish removes it before invoking it, so success, error, stop or stopSpeaking can
 * complete it only once. After init succeeds or fails, a status Bundle goes to every registered
 * listener, and getLabel and buildStatus read the same fields.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.speech.tts.Voice;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Owns the Android TextToSpeech engine of the announcement service. Every engine call runs on
 * handler; readiness changes are reported to speakingState (true once the engine is usable,
 * false when it fails), and each utterance's callback is finished exactly once.
 */
public final class SpeechEngine {
    public final Context context;
    public final Transform speakingState;
    public final Handler handler;
    /**
     * Maps utterance id to completion callback. finish removes entries, so no callback here is
     * completed twice.
     */
    public final ConcurrentHashMap pendingCallbacks = new ConcurrentHashMap();
    /**
     * Copy-on-write, so notifyListeners can iterate while another thread adds a listener.
     */
    public final CopyOnWriteArrayList statusListeners = new CopyOnWriteArrayList();

    public volatile TextToSpeech tts;
    public volatile boolean ready;
    /**
     * onStart sets SPEAKING directly on the engine's thread. The other progress callbacks are
     * posted to handler first.
     */
    public volatile SpeechState state = SpeechState.IDLE;
    public volatile String voice;
    public volatile String lastError;
    public volatile int speechCount;

    // The progress listener while the engine is registered; stopRequested tells a late init to
    // drop the engine it created.
    public volatile UtteranceProgressListener listener;
    public volatile boolean registered;
    public volatile boolean stopRequested;

    public SpeechEngine(Context context, Transform speakingState) {
        context.getClass();
        speakingState.getClass();
        this.context = context;
        this.speakingState = speakingState;
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Creates the engine. Runs on handler; the engine reports through onInit whether it is usable.
     */
    public final void start() {
        // A second start while registered, or a start during release, does nothing.
        if (this.registered || this.stopRequested) {
            return;
        }
        this.registered = true;
        UtteranceProgressListener progress = new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
                SpeechEngine.this.state = SpeechState.SPEAKING;
            }

            @Override
            public void onDone(String utteranceId) {
                // Posting runs completion on the main looper, the same thread as onInit.
                SpeechEngine.this.handler.post(() -> SpeechEngine.this.onUtteranceDone(utteranceId, null));
            }

            @Override
            public void onError(String utteranceId) {
                SpeechEngine.this.handler.post(() -> SpeechEngine.this.onUtteranceDone(utteranceId,
                        new IllegalStateException("utterance failed: " + utteranceId)));
            }

            @Override
            public void onError(String utteranceId, int errorCode) {
                SpeechEngine.this.handler.post(() -> SpeechEngine.this.onUtteranceDone(utteranceId,
                        new IllegalStateException("utterance failed: " + utteranceId + " code " + errorCode)));
            }

            @Override
            public void onStop(String utteranceId, boolean interrupted) {
                SpeechEngine.this.handler.post(() -> SpeechEngine.this.onUtteranceDone(utteranceId,
                        new IllegalStateException("utterance stopped: " + utteranceId)));
            }
        };
        this.listener = progress;
        // The one-element array lets the init lambda reach the engine the constructor is still
        // building. The handler post delays that read until start has returned, when start runs on
        // the main looper.
        TextToSpeech[] created = new TextToSpeech[1];
        created[0] = new TextToSpeech(this.context, status -> this.handler.post(() -> this.onInit(created[0], status)));
        created[0].setOnUtteranceProgressListener(progress);
        this.tts = created[0];
    }

    public final void onInit(TextToSpeech engine, int status) {
        // Ignores init reports from an engine that is no longer current, such as one that release
        // already cleared.
        if (engine == null || engine != this.tts) {
            return;
        }
        // This flag is true only while release is running, so a new engine is dropped here instead
        // of being marked ready.
        if (this.stopRequested) {
            this.tts = null;
            engine.shutdown();
            return;
        }
        if (status == TextToSpeech.SUCCESS) {
            this.ready = true;
            this.lastError = null;
            this.state = SpeechState.READY;
            // speakingState hears true here and false on failure, matching ready.
            this.speakingState.invoke(Boolean.TRUE);
        } else {
            this.ready = false;
            // On failure the engine is dropped and the status code is kept, for example status -1
            // gives lastError "init -1". registered stays true, so start does nothing until
            // release runs.
            this.tts = null;
            this.lastError = "init " + status;
            this.state = SpeechState.ERROR;
            try {
                engine.shutdown();
            } catch (Throwable ignored) {
            }
            this.speakingState.invoke(Boolean.FALSE);
        }
        this.notifyListeners(this.buildStatus());
    }

    private void onUtteranceDone(String utteranceId, Throwable error) {
        if (error == null) {
            this.speechCount++;
            // A success counts the utterance. Either way the state goes back to READY if the
            // engine is usable, otherwise to IDLE.
            this.state = this.ready ? SpeechState.READY : SpeechState.IDLE;
            this.finish(utteranceId, kotlin.Unit.INSTANCE);
        } else {
            this.state = this.ready ? SpeechState.READY : SpeechState.IDLE;
            this.finish(utteranceId, new Failure(error));
        }
    }

    /**
     * Hands result to the callback registered for utteranceId, once; later calls for the same id
     * do nothing.
     */
    public final void finish(String utteranceId, Object result) {
        // A null id can have no registered callback, so it is ignored.
        if (utteranceId == null) {
            return;
        }
        // remove is atomic, so of two racing calls only one gets the callback. The other sees null
        // and does nothing.
        Object callback = this.pendingCallbacks.remove(utteranceId);
        if (callback instanceof Transform) {
            ((Transform) callback).invoke(result);
        } else if (callback instanceof Transform) {
            ((Transform) callback).invoke(result);
        }
    }

    // Stops the current utterance; its callback gets a failure.
    public final void stopSpeaking() {
        TextToSpeech engine = this.tts;
        if (engine != null) {
            try {
                engine.stop();
            } catch (Throwable ignored) {
            }
        }
        // Every pending callback fails, not only the one for the utterance being spoken. The key
        // list is copied before finish removes entries.
        for (Object key : new ArrayList(this.pendingCallbacks.keySet())) {
            this.finish((String) key, new Failure(new IllegalStateException("stopped")));
        }
        // If the engine never became ready, the state is left as it was.
        if (this.ready) {
            this.state = SpeechState.READY;
        }
    }

    // Shuts the engine down and forgets it; start can run again afterwards.
    public final void release() {
        // stopRequested is true only for this call. With tts cleared, a later onInit for the old
        // engine stops at the identity check instead.
        this.stopRequested = true;
        this.stopSpeaking();
        TextToSpeech engine = this.tts;
        this.tts = null;
        this.ready = false;
        this.state = SpeechState.IDLE;
        this.listener = null;
        // Resetting registered lets start create a fresh engine.
        this.registered = false;
        if (engine != null) {
            try {
                engine.shutdown();
            } catch (Throwable ignored) {
            }
        }
        this.stopRequested = false;
    }

    /**
     * Applies pitch and rate to the engine and returns the voice now in use (null when the engine
     * names none).
     */
    public static VoiceChoice selectVoice(TextToSpeech tts, float pitch, float rate) {
        // Pitch and rate are applied before the voice is read. If getVoice throws, the voice name
        // is null.
        tts.setPitch(pitch);
        tts.setSpeechRate(rate);
        Voice current = null;
        try {
            current = tts.getVoice();
        } catch (Throwable ignored) {
        }
        return new VoiceChoice(current == null ? null : current.getName(), pitch, rate);
    }

    public final int getSpeechCount() {
        return this.speechCount;
    }

    // One line for the notification: the state and, after a failure, the error.
    public final String getLabel() {
        String error = this.lastError;
        // For example, ERROR with lastError "init -1" gives "ERROR init -1". With no error, only
        // the state name is returned.
        return error == null ? this.state.name() : this.state.name() + " " + error;
    }

    /**
     * The keys are state, ready, voice, error and spoken. voice and error may be null.
     */
    public final Bundle buildStatus() {
        Bundle status = new Bundle();
        status.putString("state", this.state.name());
        status.putBoolean("ready", this.ready);
        status.putString("voice", this.voice);
        status.putString("error", this.lastError);
        status.putInt("spoken", this.speechCount);
        return status;
    }

    public final void addStatusListener(Transform listener) {
        this.statusListeners.add(listener);
    }

    public final void notifyListeners(Object status) {
        for (Object listener : this.statusListeners) {
            ((Transform) listener).invoke(status);
        }
    }

    public static final class VoiceChoice {
        public final String voice;
        public final float pitch;
        public final float rate;

        public VoiceChoice(String voice, float pitch, float rate) {
            this.voice = voice;
            this.pitch = pitch;
            this.rate = rate;
        }
    }
}
