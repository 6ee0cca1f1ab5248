/*
 * Resumes a suspended TtsBridgeClient.downloadToFile call. update stores the resumed result, sets
 * the top bit of userName and calls downloadToFile again with null arguments and this object,
 * whose other fields that method can read and write.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.nio.file.Path;

public final class FileTransferContinuation extends Continuation3 {
    public Path parentDir;
    public ParcelFileDescriptor pfd;
    public SettingsRecord record;
    public Object result;
    public int userName;
    public ServiceDeferred state;
    public String str;
    public Path targetPath;
    public final TtsBridgeClient owner;

    public FileTransferContinuation(TtsBridgeClient ttsBridgeClient, Continuation3 continuation) {
        super(continuation);
        this.owner = ttsBridgeClient;
    }

    @Override
    public final Object update(Object obj) {
        this.result = obj;
        // marks the continuation as resumed
        this.userName |= 0x80000000;
        return this.owner.downloadToFile(null, null, this);
    }
}
