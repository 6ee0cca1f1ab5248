package unnamed;

import java.io.File;
import java.util.List;

/** The dex files (or APKs) a DexKit scan runs over. */
public final class DexSet {
    public final List<File> dexFiles;

    public DexSet(List<File> dexFiles) {
        this.dexFiles = dexFiles;
    }
}
