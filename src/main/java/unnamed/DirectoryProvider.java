package unnamed;

import java.nio.file.Path;

/** The app's private files directory, under which the logs live. */
public final class DirectoryProvider {
    private DirectoryProvider() {
    }

    public static Path getDirectory() {
        return AppInfo.getApplication().getFilesDir().toPath();
    }
}
