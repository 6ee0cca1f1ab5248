package unnamed;

import dev.pelrivio.security.ProjectScanActivity;

import java.util.List;

import kotlin.Unit;

/**
 * The scan button of the project scan screen: enabled while no scan runs and a project is chosen,
 * it starts a scan with the folders typed (packages) and the rules ticked (rules); while the scan
 * runs, the entry being read is shown under it.
 */
public final class ScanDetails implements TriFunction {
    public final ProjectScanActivity activity;
    public final MutableState packages;
    public final MutableState rules;
    public final ScanState progress;
    public final ScanState project;
    public final ScanState scanning;

    public ScanDetails(ProjectScanActivity activity, MutableState packages, MutableState rules, ScanState progress,
            ScanState project, ScanState scanning) {
        this.activity = activity;
        this.packages = packages;
        this.rules = rules;
        this.progress = progress;
        this.project = project;
        this.scanning = scanning;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        boolean running = (Boolean) this.scanning.getValue();
        boolean ready = !running && this.project.getValue() != null;
        Object current = this.progress.getValue();
        ProjectScanActivity owner = this.activity;
        MutableState packageText = this.packages;
        MutableState ruleIds = this.rules;
        composer.startReplaceGroup(1040438788);
        ScanUi.column(1, null, c -> {
            ScanUi.button(2, running ? "Scanning…" : "Scan", ready, () -> {
                new LambdaDispatcher2(owner, packageText, ruleIds, 13).invoke();
                return Unit.INSTANCE;
            }, c);
            if (running && current instanceof ScanProgress) {
                c.startReplaceGroup(3);
                ScanUi.secondary(((ScanProgress) current).path, c);
                c.endReplaceGroup();
            }
            return Unit.INSTANCE;
        }, composer);
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
