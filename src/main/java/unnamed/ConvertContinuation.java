/*
 * Acts as the resumable frame of AudioCache.convertVoice. Its paths and step fields carry the work
 * across the download's suspension, and invokeSuspend re-enters the method with this frame and
 * null arguments.
 */
package unnamed;

import java.nio.file.Path;

/** The frame of AudioCache.convertVoice: its paths and step across the download's suspension. */
public final class ConvertContinuation extends Continuation3 {
    public int label;
    public Object result;
    public String step;
    public Path mp3Target;
    public Path silkTarget;
    public Path downloadedFile;
    public Path silkTemp;
    public Path pcmFile;
    public Path mp3Temp;

    public ConvertContinuation(Continuation3 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        try {
            // An IOException from the resumed call is returned as a Failure, the same value
            // resumeWith builds from a throw, so the completion receives it as a failed result.
            return AudioCache.convertVoice(null, null, null, null, null, this);
        } catch (java.io.IOException e) {
            return new Failure(e);
        }
    }
}
