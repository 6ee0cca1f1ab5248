package unnamed;

import java.nio.file.Path;

import kotlin.coroutines.Continuation;

import okhttp3.OkHttpClient;

/** State of FileDownloader3.downloadWithRetry across its two suspensions. */
public final class HttpDownloadState extends Continuation3 {
    public final FileDownloader3 owner;
    /** Resume point; the sign bit marks a resumed call. */
    public int pathState;
    /** The value the call was resumed with. */
    public Object titleState;
    public OkHttpClient streamClientRef;
    public String name;
    public Path path;
    public SwitchedFunction fn;

    public HttpDownloadState(FileDownloader3 owner, Object completion) {
        super((Continuation<Object>) completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.titleState = result;
        this.pathState |= Integer.MIN_VALUE;
        return owner.downloadWithRetry(null, null, null, null, null, null, this);
    }
}
