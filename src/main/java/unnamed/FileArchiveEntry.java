package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** A project entry on the file system; its path is the absolute file path. */
public final class FileArchiveEntry implements ArchiveEntry {
    public final File file;

    public FileArchiveEntry(File file) {
        this.file = file;
    }

    @Override
    public String getPath() {
        return this.file.getAbsolutePath();
    }

    @Override
    public String getName() {
        return this.file.getName();
    }

    @Override
    public boolean isDirectory() {
        return this.file.isDirectory();
    }

    @Override
    public boolean isLink() {
        return Files.isSymbolicLink(this.file.toPath());
    }

    @Override
    public long getSize() {
        return this.file.length();
    }

    @Override
    public List listChildren() throws IOException {
        File[] files = this.file.listFiles();
        if (files == null) {
            throw new IOException("Cannot list " + this.file);
        }
        ArrayList<ArchiveEntry> children = new ArrayList<>(files.length);
        for (File child : files) {
            children.add(new FileArchiveEntry(child));
        }
        return children;
    }

    @Override
    public InputStream openStream() throws IOException {
        return new FileInputStream(this.file);
    }
}
