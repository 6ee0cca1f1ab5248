package unnamed;

// The server has no such voice file.
public final class FileUnavailable implements FileOutcome {
    public static final FileUnavailable INSTANCE = new FileUnavailable();

    @Override
    public final String toString() {
        return "FileUnavailable";
    }
}
