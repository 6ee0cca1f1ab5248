package unnamed;

/** No usable file: no path, a blank one, or a file shorter than four bytes. */
public final class MissingState implements FileState {
    public static final MissingState INSTANCE = new MissingState();

    private MissingState() {
    }

    @Override
    public String toString() {
        return "MissingState";
    }
}
