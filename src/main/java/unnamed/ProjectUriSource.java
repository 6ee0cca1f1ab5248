package unnamed;

import android.app.Application;
import android.content.ContentResolver;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

/** The project the scan screen works on: a folder the user picked (a document-tree Uri). */
public final class ProjectUriSource implements ProjectInfo {
    public final Application application;
    public final Uri uri;

    public ProjectUriSource(Application application, Uri uri) {
        this.application = application;
        this.uri = uri;
    }

    /** The picked folder as the scan's root: a document tree, or a plain folder for a file Uri. */
    @Override
    public List openRoots() throws IOException {
        if (ContentResolver.SCHEME_FILE.equals(this.uri.getScheme())) {
            return new DirectoryTarget(new File(this.uri.getPath())).openRoots();
        }
        return Collections.singletonList(DocumentArchiveEntry.root(this.application.getContentResolver(), this.uri));
    }

    @Override
    public String toString() {
        return this.uri.toString();
    }
}
