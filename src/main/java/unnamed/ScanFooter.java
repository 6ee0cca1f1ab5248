package unnamed;

import dev.pelrivio.security.ProjectScanActivity;

import kotlin.Unit;

/**
 * The action rows of the project scan screen, by kind: 0 (under a report) exports the report to
 * a document the user names; 1 (last) cancels a running scan and closes the screen.
 */
public final class ScanFooter implements TriFunction {
    public final ProjectScanActivity activity;
    public final int kind;

    public ScanFooter(ProjectScanActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ProjectScanActivity owner = this.activity;
        composer.startReplaceGroup(657175105 + this.kind);
        if (this.kind == 0) {
            ScanUi.row(1, c -> {
                ScanUi.button(2, "Export report", true, new ProjectScanAction(owner, 3), c);
                return Unit.INSTANCE;
            }, composer);
        } else {
            ScanUi.row(3, c -> {
                ScanUi.button(4, "Cancel scan", true, new ProjectScanAction(owner, 1), c);
                ScanUi.button(5, "Close", true, new ProjectScanAction(owner, 0), c);
                return Unit.INSTANCE;
            }, composer);
        }
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
