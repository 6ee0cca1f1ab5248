package unnamed;

import android.app.Application;
import android.net.Uri;

/** The project the scan screen works on: a folder the user picked (a document-tree Uri). */
public final class ProjectUriSource {
    public final Application application;
    public final Uri uri;

    public ProjectUriSource(Application application, Uri uri) {
        this.application = application;
        this.uri = uri;
    }

    @Override
    public String toString() {
        return this.uri.toString();
    }
}
