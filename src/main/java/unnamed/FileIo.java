package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.file.Files;

/** Whole-text file helpers (kotlin.io's readText/writeText under the names ImageCache calls). */
public final class FileIo {
    private FileIo() {
    }

    /** Writes text in charset to output (which the caller closes). */
    public static void writeString(OutputStream output, String text, Charset charset) throws IOException {
        output.write(text.getBytes(charset));
    }

    public static String readString(File file, Charset charset) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), charset);
    }
}
