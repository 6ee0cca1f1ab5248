/*
 * Serves as the suspended frame of VoiceMessageConverter.downloadVoice. The method keeps its
 * locals in these public fields across suspension. Resuming calls it again with this frame and
 * null arguments, so it continues from the step recorded in label.
 */
package unnamed;

import java.nio.file.Path;

/** Holds the locals of VoiceMessageConverter.downloadVoice across suspension, and its result. */
public final class ContinuationCallback extends Continuation3 {
    public String shortKey;
    public ValueBox workDirBox;
    public String host;
    public String displayName;
    public AudioFormat format;
    public Path copiedPath;
    public IntHolder lock;
    public Object result;
    public int label;
    public final VoiceMessageConverter owner;

    public ContinuationCallback(VoiceMessageConverter owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // This sets the sign bit on the label, so 2 becomes 0x80000002; the low bits still hold
        // the step.
        this.label |= Integer.MIN_VALUE;
        return VoiceMessageConverter.downloadVoice(this.owner, null, null, this);
    }
}
