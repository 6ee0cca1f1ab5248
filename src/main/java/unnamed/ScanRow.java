package unnamed;

import kotlin.Unit;

/**
 * A status line of the project scan screen, by kind: 0 the chosen project (or that none is
 * chosen), 1 the last error (nothing when there is none), 2 the running scan's progress.
 */
public final class ScanRow implements TriFunction {
    public final MutableState state;
    public final int kind;

    public ScanRow(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        Object value = this.state.getValue();
        composer.startReplaceGroup(-687101440 + this.kind);
        switch (this.kind) {
            case 0:
                ScanUi.column(1, null, c -> {
                    ScanUi.secondary(value == null ? "No folder chosen" : "Folder: " + value, c);
                    return Unit.INSTANCE;
                }, composer);
                break;
            case 1:
                if (value != null) {
                    ScanUi.column(2, null, c -> {
                        ScanUi.text(String.valueOf(value), AppTheme.colors.danger, null, c);
                        return Unit.INSTANCE;
                    }, composer);
                }
                break;
            default:
                if (value instanceof ScanProgress) {
                    ScanProgress progress = (ScanProgress) value;
                    ScanUi.column(3, null, c -> {
                        ScanUi.secondary("Files scanned: " + progress.filesScanned + ", findings: " + progress.findings, c);
                        ScanUi.secondary(progress.path, c);
                        return Unit.INSTANCE;
                    }, composer);
                }
                break;
        }
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
