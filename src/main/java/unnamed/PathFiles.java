/*
 * Reads a whole file into memory at once and decodes it with the given charset; an IOException
 * goes straight to the caller.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;

/** Whole-file reads by path. */
public final class PathFiles {
    private PathFiles() {
    }

    public static String readFileString(Path path, Charset charset) throws IOException {
        return new String(Files.readAllBytes(path), charset);
    }
}
