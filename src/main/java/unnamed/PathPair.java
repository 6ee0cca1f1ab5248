package unnamed;

import java.nio.file.Path;

/** A base directory and the journal kept beside it. */
public final class PathPair {
    public static final PathPair EMPTY = new PathPair(null, null);
    public final Path base;
    public final Path journal;

    public PathPair(Path base, Path journal) {
        this.base = base;
        this.journal = journal;
    }
}
