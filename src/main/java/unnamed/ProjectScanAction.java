/*
 * One Action type serves several controls of ProjectScanActivity, and every branch returns Unit.
 * The id passed to the constructor decides at invoke time which activity operation runs. Ids 0 to
 * 3 finish the activity, cancel the view model's scan job, launch the scan delegate, or launch the
 * secondary delegate with a time-stamped argument. Any other id points the view model's selected
 * directory at an app-specific external files directory.
 */
package unnamed;

import kotlin.Unit;

import dev.pelrivio.security.ProjectScanActivity;

import java.io.File;

public final class ProjectScanAction implements Action {
    public final int actionId;
    public final ProjectScanActivity activity;

    public ProjectScanAction(ProjectScanActivity activity, int i) {
        this.actionId = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ProjectScanActivity activity = this.activity;
        switch (this.actionId) {
            case 0: {
                int initialState = ProjectScanActivity.initialState;
                activity.finish();
                return unit;
            }
            case 1:
                ProjectScanViewModel viewModel = activity.viewModel;
                // A viewModel that has not been assigned yet is reported through the helper. The
                // following throw null keeps the branch from falling through.
                if (viewModel == null) {
                    ThrowHelper.throwUninitializedPropertyAccessException(EncodedStrings.decode(-3335667347050693358L));
                    throw null;
                }
                RunningJob scanJob = viewModel.scanJob;
                // A null scanJob means there is nothing to cancel, and the branch still returns
                // normally.
                if (scanJob != null) {
                    scanJob.cancel(null);
                }
                return unit;
            case 2:
                activity.scanViewModelDelegate.launch(null);
                return unit;
            case 3:
                // The argument embeds the current time in milliseconds, so launches made in
                // different milliseconds get distinct values.
                activity.secondaryDelegate.launch(EncodedStrings.decode(-3335674648495096558L) + System.currentTimeMillis() + EncodedStrings.decode(-3335674734394442478L));
                return unit;
            default: {
                int initialState = ProjectScanActivity.initialState;
                File externalFilesDir = activity.getExternalFilesDir(EncodedStrings.decode(-3335659843742827246L));
                ProjectScanViewModel viewModel2 = activity.viewModel;
                if (viewModel2 != null) {
                    // getExternalFilesDir returns null when external storage is unavailable. In
                    // that case null is stored as the selection instead of a DirectoryTarget.
                    viewModel2.selectedDirectory.setValue(externalFilesDir != null ? new DirectoryTarget(externalFilesDir) : null);
                    return unit;
                }
                ThrowHelper.throwUninitializedPropertyAccessException(EncodedStrings.decode(-3335659908167336686L));
                throw null;
            }
        }
    }
}
