/*
 * Runs a project scan over a folder that is exposed as a document tree. The nested provider maps
 * each document id to a path under a temporary base directory. setUp registers that provider under
 * AUTHORITY and builds the scan view model. The test then writes a small project, builds a tree
 * Uri over it and checks both the root entry and the finished report. The scan runs
 * asynchronously, so the test polls the model's progress flag for up to ten seconds before it
 * reads the results.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.DocumentsProvider;
import android.webkit.MimeTypeMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

/**
 * A project picked as a document tree (what ACTION_OPEN_DOCUMENT_TREE hands back on a device),
 * scanned through a documents provider over a folder.
 */
@RunWith(RobolectricTestRunner.class)
public class DocumentArchiveEntryTest {
    /**
     * Every tree and document Uri in the test is built from this authority, and the provider is
     * registered under it, so the two must match for the resolver to reach FolderDocuments.
     */
    static final String AUTHORITY = "dev.pelrivio.test.tree";
    /**
     * Static so that the provider instance, which Robolectric creates rather than the test, sees
     * the same temporary directory; setUp must assign it before the provider answers any query.
     */
    static File base;

    /** Documents are files below base; a document id is the path relative to base. */
    public static final class FolderDocuments extends DocumentsProvider {
        /**
         * Every cursor the provider returns has these five columns in this order, and the row
         * array built in add must follow it; the projection argument is ignored throughout.
         */
        static final String[] COLUMNS = {DocumentsContract.Document.COLUMN_DOCUMENT_ID,
                DocumentsContract.Document.COLUMN_DISPLAY_NAME, DocumentsContract.Document.COLUMN_MIME_TYPE,
                DocumentsContract.Document.COLUMN_SIZE, DocumentsContract.Document.COLUMN_FLAGS};

        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * Appends one row for id. The display name is the last path segment, and directories get
         * the directory MIME type while every other file is reported as text/plain. Size is the
         * file length and flags are zero, so no operation such as write or delete is advertised.
         */
        static void add(MatrixCursor cursor, String id) {
            File file = new File(base, id);
            cursor.addRow(new Object[] {id, file.getName(),
                    file.isDirectory() ? DocumentsContract.Document.MIME_TYPE_DIR : "text/plain", file.length(), 0});
        }

        @Override
        public Cursor queryRoots(String[] projection) {
            // Returns an empty roots cursor, because the test reaches documents through a tree Uri
            // and not through a root.
            return new MatrixCursor(new String[] {DocumentsContract.Root.COLUMN_ROOT_ID});
        }

        @Override
        public Cursor queryDocument(String documentId, String[] projection) throws FileNotFoundException {
            // An absent path is reported as FileNotFoundException, so a query on a missing id
            // fails instead of returning an empty cursor.
            if (!new File(base, documentId).exists()) {
                throw new FileNotFoundException(documentId);
            }
            MatrixCursor cursor = new MatrixCursor(COLUMNS);
            add(cursor, documentId);
            return cursor;
        }

        @Override
        public Cursor queryChildDocuments(String parentId, String[] projection, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(COLUMNS);
            // A child id is the parent id, a slash and the name, which keeps every id a path
            // relative to base; order follows File.list and sortOrder is ignored.
            for (String name : new File(base, parentId).list()) {
                add(cursor, parentId + "/" + name);
            }
            return cursor;
        }

        @Override
        public boolean isChildDocument(String parentId, String documentId) {
            // Ancestry is a plain prefix test on slash-separated ids: parent Project and id
            // Project/notes.unknown give true. The added slash keeps an id such as Project2 from
            // counting as a child of Project.
            return documentId.startsWith(parentId + "/");
        }

        @Override
        public ParcelFileDescriptor openDocument(String documentId, String mode, CancellationSignal signal)
                throws FileNotFoundException {
            // Opens read-only whatever mode is asked for.
            return ParcelFileDescriptor.open(new File(base, documentId), ParcelFileDescriptor.MODE_READ_ONLY);
        }
    }

    private Application app;
    private ProjectScanViewModel model;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Each test gets its own temporary tree, assigned to the static base before the provider
        // is created.
        base = Files.createTempDirectory("tree").toFile();
        ProviderInfo info = new ProviderInfo();
        info.authority = AUTHORITY;
        info.exported = true;
        info.grantUriPermissions = true;
        // DocumentsProvider refuses to attach unless it is exported, grants Uri permissions and
        // guards both reads and writes with MANAGE_DOCUMENTS, so all four settings are needed for
        // create to succeed.
        info.readPermission = Manifest.permission.MANAGE_DOCUMENTS;
        info.writePermission = Manifest.permission.MANAGE_DOCUMENTS;
        // Creating the provider with this info registers it with the content resolver under
        // AUTHORITY, which the model built next depends on.
        Robolectric.buildContentProvider(FolderDocuments.class).create(info);
        model = new ProjectScanViewModel(app);
    }

    @After
    public void endProcess() {
        model.close();
        // AppInfo.info is static, so it is cleared to keep one test's value out of the next.
        AppInfo.info = null;
    }

    @Test
    public void pickedTreeIsWalkedAndRead() throws Exception {
        File project = new File(base, "Project");
        new File(project, "src").mkdirs();
        // The project holds one file with the scanned extension, two lines long, and one file
        // whose extension is unknown.
        Files.write(new File(project, "src/Main." + JarScannerTest.SCANNED_EXT).toPath(),
                "line one\nline two".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(project, "notes.unknown").toPath(), "x".getBytes(StandardCharsets.UTF_8));
        // The tree's root document id is Project, the project folder's path relative to base.
        Uri tree = DocumentsContract.buildTreeDocumentUri(AUTHORITY, "Project");
        // Robolectric cannot hand a provider's file descriptor over on this JVM; the document's
        // bytes are served for its Uri directly.
        String mainId = "Project/src/Main." + JarScannerTest.SCANNED_EXT;
        // The bytes are read once, and the supplier builds a new stream over them on each open, so
        // every read sees the whole file.
        byte[] mainBytes = Files.readAllBytes(new File(base, mainId).toPath());
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(
                DocumentsContract.buildDocumentUriUsingTree(tree, mainId), () -> new ByteArrayInputStream(mainBytes));

        // The root entry's name and directory flag come from the provider's queryDocument row for
        // the id Project.
        DocumentArchiveEntry root = DocumentArchiveEntry.root(app.getContentResolver(), tree);
        assertEquals("Project", root.getName());
        assertTrue(root.isDirectory());

        model.project.setValue(new ProjectUriSource(app, tree));
        // The scan targets only the owner of the first rule in JarScanner.rules.
        JarScannerTest.startScan(model, "", Collections.singletonList(((MethodSignature) JarScanner.rules.get(0)).owner));
        // Polls every 10 ms until the flag turns true or ten seconds pass. On a timeout, control
        // falls through to the assertions, where a null report fails with the model's error as the
        // message.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!(Boolean) model.progress.flag.getValue() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        ScanReport report = (ScanReport) model.results.getValue();
        assertNotNull(String.valueOf(model.error.getValue()), report);
        // The report lists only the root name, and its single tag is the file with the unknown
        // extension.
        assertEquals(Collections.singletonList("Project"), report.entries);
        assertEquals(1, report.width);
        assertEquals(2, report.height);
        assertEquals(1, report.tags.size());
        assertEquals("Project/notes.unknown", report.tags.get(0).path);
        assertEquals(Long.valueOf(17), Long.valueOf(report.startedAt));
        assertTrue(report.passed);
    }
}
