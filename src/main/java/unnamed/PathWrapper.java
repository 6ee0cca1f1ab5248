/*
 * A FileState that holds one path and compares by value: equals and hashCode both go through the
 * path alone.
 */
package unnamed;

import java.nio.file.Path;

/** A readable file whose digest could not be made. */
public final class PathWrapper implements FileState {
    public final Path path;

    public PathWrapper(Path path) {
        this.path = path;
    }

    @Override
    public boolean equals(Object other) {
        // Null or any other FileState kind is unequal.
        return other instanceof PathWrapper && ((PathWrapper) other).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return "PathWrapper(" + path + ")";
    }
}
