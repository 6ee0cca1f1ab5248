package dev.pelrivio.runtime.tts;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.SupervisorKt;

import unnamed.ClientRequest;
import unnamed.ComposeHelpers;
import unnamed.ErrorCode;
import unnamed.MainDispatcherHolder;
import unnamed.ScopeFactory;
import unnamed.ServiceDeferred;
import unnamed.ServiceMessageHandler;
import unnamed.StateException2;
import unnamed.TaskScope;
import unnamed.TtsFileRequests;
import unnamed.TtsInitListener;

/**
 * Speaks text for trusted callers with the system TextToSpeech engine. Requests arrive as
 * Messages (handled by ServiceMessageHandler kind 5): 1, 2 and 5 speak, 3 stops one request, 4
 * stops everything and restarts the engine. A speak request carries a SettingsRecord (written by
 * its saveToBundle: the record's key is the text, xOffset the speech rate, yOffset the pitch);
 * with an output descriptor the utterance is written into that file instead of being played.
 * A request waits for the engine's init status (TtsInitListener kind 1 completes engineInit).
 * Each speak request is answered once, on what 100, when its utterance finished or failed.
 */
public final class SystemTtsBridgeService extends Service {
    public static final String TAG = "SystemTtsBridge";
    public static final int WHAT_REPLY = 100;

    public final ConcurrentHashMap pendingJobs = new ConcurrentHashMap();
    // Utterance id -> the request waiting for its end.
    public final ConcurrentHashMap waiting = new ConcurrentHashMap();
    // Utterance id -> the file request's temporary file and the caller's descriptor.
    public final ConcurrentHashMap fileOutputs = new ConcurrentHashMap();
    public final TaskScope scope = ScopeFactory.create(SupervisorKt.SupervisorJob(null).plus(MainDispatcherHolder.instance.main));
    public final Handler handler = new Handler(Looper.getMainLooper());
    public volatile TextToSpeech engine;
    // The current engine's init status (TextToSpeech.SUCCESS or ERROR) once it reported.
    public volatile ServiceDeferred engineInit;
    public Messenger messenger;

    /** A request to write the utterance into the caller's file. */
    public static final class FileOutput {
        public final File temp;
        public final ParcelFileDescriptor output;

        public FileOutput(File temp, ParcelFileDescriptor output) {
            this.temp = temp;
            this.output = output;
        }

        public void release() {
            temp.delete();
            try {
                output.close();
            } catch (IOException ignored) {
            }
        }
    }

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
        if (current != null) {
            current.shutdown();
        }
        ScopeFactory.release(this.scope, null);
        super.onDestroy();
    }

    public final synchronized void startEngine() {
        ServiceDeferred init = new ServiceDeferred();
        TextToSpeech created = new TextToSpeech(this, new TtsInitListener(1, init));
        created.setOnUtteranceProgressListener(new UtteranceProgressListener() {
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

            @Override
            public void onError(String utteranceId, int errorCode) {
                SystemTtsBridgeService.this.handler.post(() -> SystemTtsBridgeService.this.finishUtterance(utteranceId,
                        new StateException2(ErrorCode.INTERNAL, "utterance failed", String.valueOf(errorCode), null)));
            }

            // Utterances the engine dropped on stop() end here.
            @Override
            public void onStop(String utteranceId, boolean interrupted) {
                SystemTtsBridgeService.this.handler.post(() -> SystemTtsBridgeService.this.finishUtterance(utteranceId,
                        new StateException2(ErrorCode.CANCELLED, "stopped", utteranceId, null)));
            }
        });
        this.engineInit = init;
        this.engine = created;
    }

    // Shuts the engine down and starts a fresh one.
    public final void resetEngine() {
        TextToSpeech current = this.engine;
        this.engine = null;
        if (current != null) {
            current.shutdown();
        }
        this.startEngine();
    }

    /**
     * Takes a speak request in: one without text is answered at once (null); otherwise it waits
     * for its end from now on and the current engine's init status is returned to wait for.
     */
    public final ServiceDeferred accept(ClientRequest request) {
        // The SettingsRecord keys, by the same hidden-string calls its saveToBundle makes.
        String text = request.data.getString(ComposeHelpers.decodeString(-3337033541787812590L));
        if (text == null || text.trim().isEmpty()) {
            closeQuietly(request.data.getParcelable(TtsFileRequests.KEY_OUTPUT));
            sendErrorReply(request.replyTo, request.requestId,
                    new StateException2(ErrorCode.ze06e8fb66d19, "no text", request.requestId, null));
            return null;
        }
        this.waiting.put(request.requestId, request);
        return this.engineInit;
    }

    /**
     * Speaks the request's text under its request id (or writes it into the passed output file)
     * once the engine reported its init status. The reply is sent when the utterance ends.
     */
    public final void speak(ClientRequest request, int engineStatus) {
        if (!this.waiting.containsKey(request.requestId)) {
            // Stopped while it waited for the engine.
            return;
        }
        Bundle data = request.data;
        String text = data.getString(ComposeHelpers.decodeString(-3337033541787812590L));
        ParcelFileDescriptor output = data.getParcelable(TtsFileRequests.KEY_OUTPUT);
        TextToSpeech current = this.engine;
        if (current == null || engineStatus != TextToSpeech.SUCCESS) {
            closeQuietly(output);
            this.finishUtterance(request.requestId,
                    new StateException2(ErrorCode.ENGINE_UNAVAILABLE, "engine not ready", String.valueOf(engineStatus), null));
            return;
        }
        float rate = data.getFloat(ComposeHelpers.decodeString(-3337033769421079278L), 0f);
        float pitch = data.getFloat(ComposeHelpers.decodeString(-3337033820960686830L), 0f);
        // A record without a rate or pitch keeps the normal one.
        current.setSpeechRate(rate > 0f ? rate : 1.0f);
        current.setPitch(pitch > 0f ? pitch : 1.0f);
        int result;
        if (output != null) {
            File temp;
            try {
                temp = File.createTempFile("utterance", ".wav", getCacheDir());
            } catch (IOException e) {
                closeQuietly(output);
                this.finishUtterance(request.requestId,
                        new StateException2(ErrorCode.INTERNAL, "no temporary file", String.valueOf(e), e));
                return;
            }
            this.fileOutputs.put(request.requestId, new FileOutput(temp, output));
            result = current.synthesizeToFile(text, null, temp, request.requestId);
        } else {
            // Command 2 queues behind what is playing; 1 and 5 replace it.
            int mode = request.what == 2 ? TextToSpeech.QUEUE_ADD : TextToSpeech.QUEUE_FLUSH;
            result = current.speak(text, mode, null, request.requestId);
        }
        if (result != TextToSpeech.SUCCESS) {
            this.finishUtterance(request.requestId,
                    new StateException2(ErrorCode.INTERNAL, "speak failed", String.valueOf(result), null));
        }
    }

    public final void finishUtterance(String utteranceId, StateException2 error) {
        ClientRequest request = (ClientRequest) this.waiting.remove(utteranceId);
        this.pendingJobs.remove(utteranceId);
        FileOutput file = (FileOutput) this.fileOutputs.remove(utteranceId);
        if (file != null) {
            if (error == null) {
                try {
                    copyInto(file.temp, file.output);
                } catch (IOException e) {
                    error = new StateException2(ErrorCode.INTERNAL, "output not written", String.valueOf(e), e);
                }
            }
            file.release();
        } else if (request != null) {
            // Stopped before speak took the output file over: its descriptor is closed here.
            closeQuietly(request.data.getParcelable(TtsFileRequests.KEY_OUTPUT));
        }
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
     * Stops speech: the given request when requestId is not null, otherwise everything. Requests
     * stopped this way are answered with CANCELLED. The engine can only stop all of this app's
     * utterances, so the others it was speaking or had queued end as CANCELLED too (onStop).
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

    // Copies the written utterance into the caller's file; the descriptor is closed by its owner.
    public static void copyInto(File source, ParcelFileDescriptor output) throws IOException {
        OutputStream out = new FileOutputStream(output.getFileDescriptor());
        try (InputStream in = new FileInputStream(source)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) >= 0) {
                out.write(buffer, 0, read);
            }
        }
        out.flush();
    }

    public static void closeQuietly(ParcelFileDescriptor descriptor) {
        if (descriptor != null) {
            try {
                descriptor.close();
            } catch (IOException ignored) {
            }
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
