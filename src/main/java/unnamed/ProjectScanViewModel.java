package unnamed;

import android.app.Application;
import android.content.ContentResolver;
import android.net.Uri;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CancellationException;

/**
 * The project scan screen's state: the project (a ProjectUriSource), whether a scan runs, its
 * report, the folder picked for output, and the running scan job. Closing it cancels its work.
 */
public final class ProjectScanViewModel implements AutoCloseable {
    public final Application application;
    public final LongStore projectState = new LongStore(null);
    public final LongStore scanning = new LongStore(Boolean.FALSE);
    public final LongStore results = new LongStore(null);
    public final LongStore selectedDirectory = new LongStore(null);
    public final TaskScope scope = ScopeFactory.create(DispatcherProvider.background);
    public RunningJob scanJob;

    public ProjectScanViewModel(Application application) {
        this.application = application;
    }

    /** Writes the current report as text to the document at uri. */
    public final void exportReport(ContentResolver resolver, Uri uri) {
        Object report = this.results.getValue();
        byte[] text = (report == null ? "" : report.toString()).getBytes(StandardCharsets.UTF_8);
        try (OutputStream out = resolver.openOutputStream(uri, "wt")) {
            if (out == null) {
                throw new IOException("Cannot open " + uri);
            }
            out.write(text);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void close() {
        RunningJob job = this.scanJob;
        if (job != null) {
            job.cancel(null);
        }
        ScopeFactory.release(this.scope, new CancellationException("view model cleared"));
    }
}
