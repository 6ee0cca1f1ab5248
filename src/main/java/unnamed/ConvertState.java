/*
 * Keeps the input, format and working paths of VoiceMessageConverter.convertAudio between
 * suspensions. invokeSuspend records the resumed value, sets the label's sign bit and calls
 * convertAudio again, with this frame first and null for the other arguments.
 */
package unnamed;

import java.nio.file.Path;

/** Holds the locals of VoiceMessageConverter.convertAudio across its suspension, and its result. */
public final class ConvertState extends Continuation3 {
    public Path inputPath;
    public AudioFormat format;
    public Path workDir;
    public Path silkPath;
    public Path pcmPath;
    public Object result;
    public int label;
    public final VoiceMessageConverter owner;

    public ConvertState(VoiceMessageConverter owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        try {
            return this.owner.convertAudio(this, null, null, null);
        } catch (java.io.IOException e) {
            // The IOException is rethrown unwrapped through the unchecked helper below; resumeWith
            // then catches it and passes a Failure to the completion.
            throw ConvertState.<RuntimeException>sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
