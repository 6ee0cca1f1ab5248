package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/** Reads of an archive file (an APK): one entry's bytes, the names of all entries. */
public final class UiHelpers {
    private UiHelpers() {
    }

    /** The bytes of the entry named name in the archive at path, or null when it has no such entry. */
    public static byte[] readZipEntryBytes(String path, String name) throws IOException {
        try (ZipFile zipFile = new ZipFile(path)) {
            ZipEntry entry = zipFile.getEntry(name);
            if (entry == null) {
                return null;
            }
            try (InputStream input = zipFile.getInputStream(entry)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int read;
                while ((read = input.read(buffer)) >= 0) {
                    out.write(buffer, 0, read);
                }
                return out.toByteArray();
            }
        }
    }

    /** The names of the entries of the archive at path, in archive order. */
    public static List listZipEntries(String path) throws IOException {
        try (ZipFile zipFile = new ZipFile(path)) {
            ArrayList names = new ArrayList();
            Enumeration entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                names.add(((ZipEntry) entries.nextElement()).getName());
            }
            return names;
        }
    }
}
