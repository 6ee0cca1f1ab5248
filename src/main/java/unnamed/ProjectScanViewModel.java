package unnamed;

import android.app.Application;
import android.content.ContentResolver;
import android.net.Uri;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

/**
 * The project scan screen's state: the project (a ProjectInfo: a picked folder or an app folder;
 * projectState, project and selectedDirectory are one store under the names its callers use),
 * whether a scan runs, the scan's progress and its report (a ScanReport), the last error, and the
 * running scan job. Closing it cancels its work.
 */
public final class ProjectScanViewModel implements AutoCloseable {
    public final Application application;
    public final LongStore projectState = new LongStore(null);
    public final LongStore project = projectState;
    public final LongStore selectedDirectory = projectState;
    public final LongStore scanning = new LongStore(Boolean.FALSE);
    public final LongStore results = new LongStore(null);
    public final LongStore error = new LongStore(null);
    public final ScanMonitor progress = new ScanMonitor();
    public final TaskScope scope = ScopeFactory.create(DispatcherProvider.background);
    public RunningJob scanJob;

    public ProjectScanViewModel(Application application) {
        this.application = application;
    }

    /** Writes the current report as JSON (ScanReportSerializer) to the document at uri. */
    public final void exportReport(ContentResolver resolver, Uri uri) {
        Object report = this.results.getValue();
        if (report == null) {
            return;
        }
        byte[] text = Codecs.INSTANCE.encodeToString(ScanReportSerializer.INSTANCE, report)
                .getBytes(StandardCharsets.UTF_8);
        try (OutputStream out = resolver.openOutputStream(uri, "wt")) {
            if (out == null) {
                throw new IOException("Cannot open " + uri);
            }
            out.write(text);
        } catch (IOException | RuntimeException e) {
            this.error.setValue(e.getClass().getSimpleName() + ": " + e.getMessage());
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
