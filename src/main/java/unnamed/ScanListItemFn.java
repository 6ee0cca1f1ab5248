package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

/**
 * An item of the report's lists, by kind: 2 a finding (rule title, file and line, summary and
 * hint), 1 a folder with its count of scanned files, 0 an entry the scan skipped and why.
 */
public final class ScanListItemFn implements Action5 {
    public final int kind;
    public final List items;

    public ScanListItemFn(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        Object item = this.items.get(((Number) indexArg).intValue());
        composer.startReplaceGroup(802480018 + this.kind);
        switch (this.kind) {
            case 2: {
                ScanIssue issue = (ScanIssue) item;
                ScanUi.column(1, Modifiers.border(Modifier.EMPTY, 1.0F, AppTheme.colors.divider, ActionButtons.SHAPE),
                        c -> {
                            ScanUi.heading(issue.title, c);
                            ScanUi.secondary(issue.path + ":" + issue.line, c);
                            ScanUi.text(issue.summary, c);
                            ScanUi.secondary(issue.hint, c);
                            return Unit.INSTANCE;
                        }, composer);
                break;
            }
            case 1: {
                Map.Entry folder = (Map.Entry) item;
                ScanUi.column(2, null, c -> {
                    ScanUi.text(folder.getKey() + ": " + folder.getValue(), c);
                    return Unit.INSTANCE;
                }, composer);
                break;
            }
            default: {
                SkippedEntry skipped = (SkippedEntry) item;
                ScanUi.column(3, null, c -> {
                    ScanUi.secondary(skipped.path + " — " + skipped.reason, c);
                    return Unit.INSTANCE;
                }, composer);
                break;
            }
        }
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
