package unnamed;

import java.nio.file.Path;

/**
 * Saved state of a source's download (SuspendOwner's or LinkPreviewLoader's) across the page
 * lookup it may suspend on. Each owner keeps its own fields.
 */
public final class DownloadContinuation extends Continuation3 {
    public final Object owner;
    /** Resume point; the sign bit marks a resumed call. */
    public int label;
    /** The value the call was resumed with. */
    public Object result;
    /** SuspendOwner's saved arguments. */
    public Path path;
    public ProgressListener listener;
    /** LinkPreviewLoader's saved arguments. */
    public Path outputFile;
    public SuspendFunction2 progress;

    public DownloadContinuation(SuspendOwner owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    public DownloadContinuation(LinkPreviewLoader owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        try {
            if (owner instanceof SuspendOwner) {
                return ((SuspendOwner) owner).download(null, null, (ProgressListener) null, this);
            }
            return ((LinkPreviewLoader) owner).download(null, null, (SuspendFunction2) null, this);
        } catch (Exception e) {
            throw Continuation3.Companion.sneakyThrow(e);
        }
    }
}
