package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * One file or folder of a scanned project: a path that names it uniquely within the project, its
 * name, kind and size, its children (folders) and its content (files).
 */
public interface ArchiveEntry {
    String getPath();

    String getName();

    boolean isDirectory();

    /** A symbolic link; the scanner does not follow links. */
    boolean isLink();

    long getSize();

    /** The entries of a folder. */
    List listChildren() throws IOException;

    InputStream openStream() throws IOException;
}
