/*
 * Walks a granted document tree through the ContentResolver: root queries the tree's top document,
 * listChildren queries a folder's child documents, and read turns each cursor row into an entry.
 * Every query asks for the same COLUMNS, so read can fetch them by index. Each entry keeps the
 * resolver and tree URI, so its children and its stream are reached later through URIs built from
 * the tree and its document id.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A project entry inside a document tree the user granted (a folder picked with
 * ACTION_OPEN_DOCUMENT_TREE); its path is the document id.
 */
public final class DocumentArchiveEntry implements ArchiveEntry {
    /**
     * Order matters: read takes index 0 as the id, 1 as the display name, 2 as the MIME type and 3
     * as the size.
     */
    static final String[] COLUMNS = {DocumentsContract.Document.COLUMN_DOCUMENT_ID,
            DocumentsContract.Document.COLUMN_DISPLAY_NAME, DocumentsContract.Document.COLUMN_MIME_TYPE,
            DocumentsContract.Document.COLUMN_SIZE};

    public final ContentResolver resolver;
    public final Uri treeUri;
    public final String documentId;
    public final String name;
    public final String mimeType;
    public final long size;

    public DocumentArchiveEntry(ContentResolver resolver, Uri treeUri, String documentId, String name, String mimeType,
            long size) {
        this.resolver = resolver;
        this.treeUri = treeUri;
        this.documentId = documentId;
        this.name = name;
        this.mimeType = mimeType;
        this.size = size;
    }

    /** The tree's top folder, with its name and type as the provider reports them. */
    public static DocumentArchiveEntry root(ContentResolver resolver, Uri treeUri) throws IOException {
        String id = DocumentsContract.getTreeDocumentId(treeUri);
        try (Cursor cursor = resolver.query(DocumentsContract.buildDocumentUriUsingTree(treeUri, id), COLUMNS,
                (android.os.Bundle) null, null)) {
            // A null cursor or one with no row means the provider returned no document;
            // try-with-resources closes the cursor in either case.
            if (cursor == null || !cursor.moveToFirst()) {
                throw new FileNotFoundException("No document " + treeUri);
            }
            return read(resolver, treeUri, cursor);
        }
    }

    static DocumentArchiveEntry read(ContentResolver resolver, Uri treeUri, Cursor cursor) {
        // With no display name the document id stands in for the name, and a missing size becomes
        // 0.
        String name = cursor.isNull(1) ? cursor.getString(0) : cursor.getString(1);
        long size = cursor.isNull(3) ? 0L : cursor.getLong(3);
        return new DocumentArchiveEntry(resolver, treeUri, cursor.getString(0), name, cursor.getString(2), size);
    }

    public Uri getUri() {
        return DocumentsContract.buildDocumentUriUsingTree(this.treeUri, this.documentId);
    }

    @Override
    public String getPath() {
        return this.documentId;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public boolean isDirectory() {
        // Only the DocumentsContract directory MIME type counts as a folder.
        return DocumentsContract.Document.MIME_TYPE_DIR.equals(this.mimeType);
    }

    @Override
    public boolean isLink() {
        return false;
    }

    @Override
    public long getSize() {
        return this.size;
    }

    @Override
    public List listChildren() throws IOException {
        Uri children = DocumentsContract.buildChildDocumentsUriUsingTree(this.treeUri, this.documentId);
        try (Cursor cursor = this.resolver.query(children, COLUMNS, (android.os.Bundle) null, null)) {
            if (cursor == null) {
                throw new IOException("Cannot list " + this.documentId);
            }
            // getCount only presizes the list; the cursor starts before its first row, so each
            // moveToNext reads one child.
            ArrayList<ArchiveEntry> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(read(this.resolver, this.treeUri, cursor));
            }
            return list;
        }
    }

    @Override
    public InputStream openStream() throws IOException {
        // openInputStream can return null instead of throwing, so that case is turned into a
        // FileNotFoundException.
        InputStream input = this.resolver.openInputStream(getUri());
        if (input == null) {
            throw new FileNotFoundException(this.documentId);
        }
        return input;
    }
}
