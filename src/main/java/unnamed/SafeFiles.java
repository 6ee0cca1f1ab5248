package unnamed;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/** File removal confined to a directory. */
public final class SafeFiles {
    private SafeFiles() {
    }

    /**
     * Deletes path (a directory with all it holds) when it lies inside root; a path outside root,
     * or one that cannot be deleted, is left and false returned. A missing path counts as deleted.
     */
    public static boolean deleteWithin(Path root, Path path) {
        if (root == null || path == null) {
            return false;
        }
        Path base = root.toAbsolutePath().normalize();
        Path target = path.toAbsolutePath().normalize();
        if (target.equals(base) || !target.startsWith(base)) {
            return false;
        }
        if (!Files.exists(target, LinkOption.NOFOLLOW_LINKS)) {
            return true;
        }
        try {
            List<Path> paths;
            try (Stream<Path> walk = Files.walk(target)) {
                paths = walk.sorted(Comparator.reverseOrder()).collect(Collectors.toList());
            }
            for (Path each : paths) {
                Files.deleteIfExists(each);
            }
            return true;
        } catch (IOException | SecurityException e) {
            return false;
        }
    }
}
