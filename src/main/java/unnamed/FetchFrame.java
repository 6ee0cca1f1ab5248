package unnamed;

import android.os.Bundle;

/** Saved state of RemoteDownloader.fetch across its suspensions. */
public final class FetchFrame extends Continuation3 {
    public final RemoteDownloader owner;
    /** Resume point; the sign bit marks a resumed call. */
    public int label;
    /** The value the call was resumed with. */
    public Object result;
    public VoiceKind type;
    public SpeechSpec coordinates;
    public Bundle reply;
    public boolean sourceState;

    public FetchFrame(RemoteDownloader owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.fetch(null, null, false, this);
    }
}
