package unnamed;

import android.content.Intent;
import android.net.Uri;

import dev.pelrivio.security.ProjectScanActivity;

/**
 * The project scan screen's activity results. Kind 0: the project folder picked; it is kept
 * (permission, saved Uri) and loaded. Kind 1: the document picked to export the report to.
 * No Uri (the picker was cancelled) does nothing.
 */
public final class ScanResultCallback implements ResultCallback2 {
    public final ProjectScanActivity activity;
    public final int kind;

    public ScanResultCallback(ProjectScanActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onResult(Object result) {
        Uri uri = (Uri) result;
        if (uri == null) {
            return;
        }
        ProjectScanViewModel model = activity.viewModel;
        if (model == null) {
            ThrowHelper.throwUninitializedPropertyAccessException(UsbConstants.decodeString(-3335658276079764206L));
            throw null;
        }
        switch (kind) {
            case 0: {
                try {
                    activity.getContentResolver().takePersistableUriPermission(uri,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                } catch (SecurityException e) {
                    // The folder is still usable for this session without a persisted grant.
                }
                // Saved where onCreate looks for it, so the project is restored on the next start.
                activity.getSharedPreferences(UsbConstants.decodeString(-3335658168705581806L), 0).edit()
                        .putString(UsbConstants.decodeString(-3335658254604927726L), uri.toString()).apply();
                model.projectState.setValue(new ProjectUriSource(activity.getApplication(), uri));
                return;
            }
            default:
                model.exportReport(activity.getContentResolver(), uri);
        }
    }
}
