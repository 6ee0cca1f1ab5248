package unnamed;

import android.os.IBinder;

/** A small state of kind: a byte flag, and the check whether a view is ready to be drawn. */
public final class ComplexColor {
    public byte state;
    public final int kind;

    public ComplexColor(byte state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    /**
     * The file entry as it still stands (IntervalGate's probe): the entry while its file exists with
     * the size it was found with, else null (also for no entry).
     */
    public final FileEntry lookup(FileEntry entry) {
        if (entry == null) {
            return null;
        }
        try {
            return java.nio.file.Files.isRegularFile(entry.path) && java.nio.file.Files.size(entry.path) == entry.size
                    ? entry : null;
        } catch (java.io.IOException e) {
            return null;
        }
    }

    /** True when the view is attached, has a window and a size. */
    public final boolean check(boolean attached, IBinder windowToken, int width, int height) {
        return attached && windowToken != null && width > 0 && height > 0;
    }
}
