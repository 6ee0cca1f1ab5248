package unnamed;

import android.os.ParcelFileDescriptor;

/** Saved state of RemoteDownloader.download across its suspensions. */
public final class DownloadFrame extends Continuation3 {
    public final RemoteDownloader owner;
    /** Resume point; the sign bit marks a resumed call. */
    public int label;
    /** The value the call was resumed with. */
    public Object result;
    public ContentDescriptor item;
    public java.nio.file.Path destination;
    public ProgressListener progress;
    public java.nio.file.Path tempFile;
    public String requestId;
    public ParcelFileDescriptor descriptor;

    public DownloadFrame(RemoteDownloader owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.download(null, null, null, this);
    }
}
