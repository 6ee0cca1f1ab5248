package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

/** A folder of the device's file system chosen as the project (the app's own files folder). */
public final class DirectoryTarget implements ProjectInfo {
    public final File directory;

    public DirectoryTarget(File directory) {
        this.directory = directory;
    }

    @Override
    public List openRoots() throws IOException {
        if (!this.directory.isDirectory()) {
            throw new IOException("Not a folder: " + this.directory);
        }
        return Collections.singletonList(new FileArchiveEntry(this.directory));
    }

    @Override
    public String toString() {
        return this.directory.getAbsolutePath();
    }
}
