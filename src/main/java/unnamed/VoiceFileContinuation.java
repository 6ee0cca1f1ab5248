package unnamed;

import android.os.Messenger;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.nio.file.Path;

import dev.pelrivio.runtime.online.OnlineVoiceBridgeService;

/**
 * The suspended state of OnlineVoiceBridgeService.handleFileRequest: its label (state, with the
 * sign bit set while resuming) and the locals it keeps across a suspension.
 */
public final class VoiceFileContinuation extends Continuation3 {
    public final OnlineVoiceBridgeService service;
    public int state;
    public Object result;
    public String text;
    public Messenger messenger;
    public ParcelFileDescriptor descriptor;
    public Path path;
    public ContentDescriptor fileRequest;
    public Path tempPath;
    public PermitLimiter session;

    public VoiceFileContinuation(OnlineVoiceBridgeService service, Continuation3 completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        try {
            return OnlineVoiceBridgeService.handleFileRequest(service, null, null, null, this);
        } catch (IOException e) {
            return new Failure(e);
        }
    }
}
