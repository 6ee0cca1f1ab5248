package unnamed;

import kotlin.Unit;

/**
 * A summary line of a scan report, by kind: 0 what was read (files scanned and seen, bytes,
 * time taken), 1 the outcome (complete or not, findings, rules applied, skipped entries), 2 the
 * heading of the per-folder counts.
 */
public final class ScanIssueRow implements TriFunction {
    public final ScanReport report;
    public final int kind;

    public ScanIssueRow(ScanReport report, int kind) {
        this.report = report;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ScanReport r = this.report;
        composer.startReplaceGroup(680090889 + this.kind);
        switch (this.kind) {
            case 0:
                ScanUi.column(1, null, c -> {
                    ScanUi.heading("Report", c);
                    ScanUi.secondary("Files scanned: " + r.width + " of " + r.height + ", bytes read: " + r.startedAt
                            + ", time: " + (r.finishedAt - r.duration) + " ms", c);
                    return Unit.INSTANCE;
                }, composer);
                break;
            case 1:
                ScanUi.column(2, null, c -> {
                    ScanUi.text((r.passed ? "Complete" : "Incomplete") + ": " + r.warnings.size() + " findings, "
                            + r.notes.size() + " rules, " + r.tags.size() + " entries skipped", c);
                    return Unit.INSTANCE;
                }, composer);
                break;
            default:
                ScanUi.column(3, null, c -> {
                    ScanUi.heading("Folders", c);
                    return Unit.INSTANCE;
                }, composer);
                break;
        }
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
