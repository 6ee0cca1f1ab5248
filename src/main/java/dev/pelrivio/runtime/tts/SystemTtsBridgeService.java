package dev.pelrivio.runtime.tts;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.util.Log;

import java.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import unnamed.ClientRequest;
import unnamed.ComposeHelpers;
import unnamed.ErrorCode;
import unnamed.ScopeFactory;
import unnamed.ServiceMessageHandler;
import unnamed.StateException2;
import unnamed.TaskScope;

/**
 * Speaks text for trusted callers with the system TextToSpeech engine. Requests arrive as
 * Messages (handled by ServiceMessageHandler kind 5): 1, 2 and 5 speak, 3 stops one request, 4
 * stops everything and restarts the engine. Each speak request is answered once, on what 100,
 * when its utterance finished or failed.
 */
public final class SystemTtsBridgeService extends Service {
    public static final String TAG = "SystemTtsBridge";
    public static final int WHAT_REPLY = 100;

    public final ConcurrentHashMap pendingJobs = new ConcurrentHashMap();
    // Utterance id -> the request waiting for its end.
    public final ConcurrentHashMap waiting = new ConcurrentHashMap();
    public final TaskScope scope = ScopeFactory.create(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
    public final Handler handler = new Handler(Looper.getMainLooper());
    public volatile TextToSpeech engine;
    public volatile boolean engineReady;
    public Messenger messenger;

    @Override
    public final void onCreate() {
        super.onCreate();
        this.messenger = new Messenger(new Handler(Looper.getMainLooper(), new ServiceMessageHandler(5, this)));
        this.startEngine();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return this.messenger.getBinder();
    }

    @Override
    public final void onDestroy() {
        for (Object job : this.pendingJobs.values()) {
            ((unnamed.RunningJob) job).cancel(new java.util.concurrent.CancellationException("destroyed"));
        }
        this.pendingJobs.clear();
        this.stopSpeaking(null, "destroyed");
        TextToSpeech current = this.engine;
        this.engine = null;
        this.engineReady = false;
        if (current != null) {
            current.shutdown();
        }
        ScopeFactory.release(this.scope, null);
        super.onDestroy();
    }

    public final synchronized void startEngine() {
        TextToSpeech[] created = new TextToSpeech[1];
        created[0] = new TextToSpeech(this, status -> this.handler.post(() -> {
            if (created[0] == this.engine) {
                this.engineReady = status == TextToSpeech.SUCCESS;
            }
        }));
        created[0].setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
            }

            @Override
            public void onDone(String utteranceId) {
                SystemTtsBridgeService.this.handler.post(() -> SystemTtsBridgeService.this.finishUtterance(utteranceId, null));
            }

            @Override
            public void onError(String utteranceId) {
                SystemTtsBridgeService.this.handler.post(() -> SystemTtsBridgeService.this.finishUtterance(utteranceId,
                        new StateException2(ErrorCode.INTERNAL, "utterance failed", utteranceId, null)));
            }
        });
        this.engine = created[0];
    }

    // Shuts the engine down and starts a fresh one.
    public final void resetEngine() {
        TextToSpeech current = this.engine;
        this.engine = null;
        this.engineReady = false;
        if (current != null) {
            current.shutdown();
        }
        this.startEngine();
    }

    /**
     * Speaks the request's text under its request id. The reply is sent when the utterance ends;
     * a refused speak is answered at once.
     */
    public final void speak(ClientRequest request) {
        Bundle data = request.data;
        String text = data.getString("text");
        if (text == null || text.trim().isEmpty()) {
            sendErrorReply(request.replyTo, request.requestId,
                    new StateException2(ErrorCode.ze06e8fb66d19, "no text", request.requestId, null));
            return;
        }
        TextToSpeech current = this.engine;
        if (current == null || !this.engineReady) {
            sendErrorReply(request.replyTo, request.requestId,
                    new StateException2(ErrorCode.ENGINE_UNAVAILABLE, "engine not ready", request.requestId, null));
            return;
        }
        current.setPitch(data.getFloat("pitch", 1.0f));
        current.setSpeechRate(data.getFloat("rate", 1.0f));
        this.waiting.put(request.requestId, request);
        // Command 2 queues behind what is playing; 1 and 5 replace it.
        int mode = request.what == 2 ? TextToSpeech.QUEUE_ADD : TextToSpeech.QUEUE_FLUSH;
        int result = current.speak(text, mode, null, request.requestId);
        if (result != TextToSpeech.SUCCESS) {
            this.finishUtterance(request.requestId,
                    new StateException2(ErrorCode.INTERNAL, "speak failed", String.valueOf(result), null));
        }
    }

    public final void finishUtterance(String utteranceId, StateException2 error) {
        ClientRequest request = (ClientRequest) this.waiting.remove(utteranceId);
        this.pendingJobs.remove(utteranceId);
        if (request == null) {
            return;
        }
        if (error == null) {
            Bundle data = new Bundle();
            data.putString(ComposeHelpers.decodeString(-3337022357692973806L), request.requestId);
            data.putBoolean(ComposeHelpers.decodeString(-3337022404937614062L), true);
            send(request.replyTo, data);
        } else {
            sendErrorReply(request.replyTo, request.requestId, error);
        }
    }

    /**
     * Stops speech: only the given request when requestId is not null, otherwise everything.
     * Requests stopped this way are answered with CANCELLED.
     */
    public final void stopSpeaking(String requestId, String reason) {
        TextToSpeech current = this.engine;
        if (requestId == null) {
            if (current != null) {
                current.stop();
            }
            for (Object key : new java.util.ArrayList(this.waiting.keySet())) {
                this.finishUtterance((String) key, new StateException2(ErrorCode.CANCELLED, reason, (String) key, null));
            }
        } else if (this.waiting.containsKey(requestId)) {
            if (current != null) {
                current.stop();
            }
            this.finishUtterance(requestId, new StateException2(ErrorCode.CANCELLED, reason, requestId, null));
        }
    }

    // The reply keys are the ones the bridge client reads.
    public static void sendErrorReply(Messenger replyTo, String requestId, StateException2 error) {
        Bundle data = new Bundle();
        data.putString(ComposeHelpers.decodeString(-3337022357692973806L), requestId);
        data.putBoolean(ComposeHelpers.decodeString(-3337022404937614062L), false);
        data.putString(ComposeHelpers.decodeString(-3337022563851404014L), error.errorType.name());
        data.putString(ComposeHelpers.decodeString(-3337022615391011566L), error.message);
        data.putString(ComposeHelpers.decodeString(-3337022744240030446L), error.detail);
        send(replyTo, data);
    }

    public static void send(Messenger replyTo, Bundle data) {
        if (replyTo == null) {
            return;
        }
        Message message = Message.obtain(null, WHAT_REPLY);
        message.setData(data);
        try {
            replyTo.send(message);
        } catch (RemoteException e) {
            Log.w(TAG, "reply failed", e);
        }
    }
}
