/*
 * Describes a picked document. read takes one of two paths: a file Uri is checked on disk and
 * yields its file name and length with no MIME type. Any other Uri is queried through the
 * ContentResolver for its display name and size, and then asked for its type.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;

/** A picked document: its Uri, display name, size in bytes (-1 when unknown) and MIME type (or null). */
public final class UriDetails {
    public final Uri uri;
    public final String name;
    public final long size;
    public final String mimeType;

    public UriDetails(Uri uri, String name, long size, String mimeType) {
        this.uri = uri;
        this.name = name;
        this.size = size;
        this.mimeType = mimeType;
    }

    /** Asks the document's provider for its name, size and type (a file Uri is read from the file). */
    public static UriDetails read(Context context, Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        // File Uris skip the resolver, so a missing path or a directory fails with
        // IllegalArgumentException instead of a query.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            File file = new File(uri.getPath());
            if (!file.isFile()) {
                throw new IllegalArgumentException("No file at " + uri);
            }
            return new UriDetails(uri, file.getName(), file.length(), null);
        }
        String name = null;
        long size = -1L;
        try (Cursor cursor = resolver.query(uri, new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE},
                null, null, null)) {
            // A null cursor and an empty result both mean the provider has no such document, so
            // read throws rather than return partial details.
            if (cursor == null || !cursor.moveToFirst()) {
                throw new IllegalArgumentException("No document at " + uri);
            }
            // Null columns keep the defaults: the name stays null and the size stays -1.
            if (!cursor.isNull(0)) {
                name = cursor.getString(0);
            }
            if (!cursor.isNull(1)) {
                size = cursor.getLong(1);
            }
        }
        // A missing display name falls back to the Uri's last path segment, which may itself be
        // null.
        return new UriDetails(uri, name != null ? name : uri.getLastPathSegment(), size, resolver.getType(uri));
    }

    @Override
    public String toString() {
        return "UriDetails(uri=" + uri + ", name=" + name + ", size=" + size + ", mimeType=" + mimeType + ")";
    }
}
