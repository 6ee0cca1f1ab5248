package unnamed;

import dev.pelrivio.security.ProjectScanActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * The project scan screen (ProjectScanActivity's content): the view model's stores as states and
 * the screen's own inputs (folders to scan, rules shown and ticked, the findings' two filters),
 * laid out as one scrolling list in the order ScanScreenContent's project scan list (phase 1)
 * gives: the two folder buttons, the chosen folder, the title, the folders field, the rules, the
 * scan button, the error and progress lines; with a report, its summary, the export button, the
 * filters, the findings that pass them, the folders and the skipped entries; last the cancel and
 * close buttons.
 */
public final class ProjectScanScreen {
    private ProjectScanScreen() {
    }

    static MutableState remember(Object initial, Composer composer) {
        Object value = composer.rememberedValue();
        if (value == Composer.EMPTY) {
            value = StateFactory.mutableStateOf(initial);
            composer.updateRememberedValue(value);
        }
        return (MutableState) value;
    }

    /** Every rule's id: all rules are ticked at first. */
    static List allRuleIds() {
        ArrayList<String> ids = new ArrayList<>();
        for (Object rule : JarScanner.rules) {
            ids.add(((MethodSignature) rule).owner);
        }
        return ids;
    }

    public static void content(ProjectScanActivity activity, Composer composer, int changed) {
        composer.startRestartGroup(-787288154);
        ProjectScanViewModel model = activity.viewModel;
        ScanState project = (ScanState) StateFactory.collectAsValue(model.projectState, composer);
        ScanState scanning = (ScanState) StateFactory.collectAsValue(model.scanning, composer);
        ScanState report = (ScanState) StateFactory.collectAsValue(model.results, composer);
        ScanState error = (ScanState) StateFactory.collectAsValue(model.error, composer);
        ScanState progress = (ScanState) StateFactory.collectAsValue(model.progress.current, composer);
        MutableState packages = remember("", composer);
        MutableState showRules = remember(Boolean.FALSE, composer);
        MutableState enabledRules = remember(allRuleIds(), composer);
        MutableState packageFilter = remember("", composer);
        MutableState classFilter = remember("", composer);
        Transform list = ScanUi.transform(scope -> {
            ItemsWrapper items = (ItemsWrapper) scope;
            items.item(null, null, new Action4(-1550871554, true, new ProjectScanFunction(activity, scanning, 0)));
            items.item(null, null, new Action4(1028497151, true, new ProjectScanFunction(activity, scanning, 1)));
            items.item(null, null, new Action4(-687101440, true, new ScanRow(project, 0)));
            items.item(null, null, new Action4(1892267265, true, new ContentLambda7(2, "Project scan")));
            items.item(null, null, new Action4(176668674, true, new SwitchedComposable(packages, 0)));
            items.item(null, null, new Action4(-1538929917, true, new RulesToggle(showRules, enabledRules)));
            if ((Boolean) showRules.getValue()) {
                List rules = JarScanner.rules;
                items.enqueue(rules.size(), ScanUi.transform(index -> ((MethodSignature) rules.get((Integer) index)).owner), null,
                        new Action4(802480018, true, new ComposeLambda4(rules, enabledRules, 0)));
            }
            items.item(null, null, new Action4(1040438788, true,
                    new ScanDetails(activity, packages, enabledRules, progress, project, scanning)));
            items.item(null, null, new Action4(-675159803, true, new ScanRow(error, 1)));
            items.item(null, null, new Action4(785290303, true, new ScanRow(progress, 2)));
            ScanReport current = (ScanReport) report.getValue();
            if (current != null) {
                items.item(null, null, new Action4(680090889, true, new ScanIssueRow(current, 0)));
                items.item(null, null, new Action4(-925176960, true, new ScanIssueRow(current, 1)));
                items.item(null, null, new Action4(657175105, true, new ScanFooter(activity, 0)));
                items.item(null, null, new Action4(-2055440126, true, new SwitchedComposable(packageFilter, 5)));
                items.item(null, null, new Action4(-473088061, true, new SwitchedComposable(classFilter, 6)));
                List issues = filter(current.issues, (String) packageFilter.getValue(), (String) classFilter.getValue());
                items.enqueue(issues.size(), ScanUi.transform(index -> ((ScanIssue) issues.get((Integer) index)).id), null,
                        new Action4(802480018, true, new ScanListItemFn(2, issues)));
                items.item(null, null, new Action4(1109264004, true, new ScanIssueRow(current, 2)));
                List folders = current.folders;
                items.enqueue(folders.size(), ScanUi.transform(index -> "folder:" + ((java.util.Map.Entry) folders.get((Integer) index)).getKey()),
                        null, new Action4(802480018, true, new ScanListItemFn(1, folders)));
                List skipped = current.tags;
                items.enqueue(skipped.size(), null, null, new Action4(802480018, true, new ScanListItemFn(0, skipped)));
            }
            items.item(null, null, new Action4(-930308288, true, new ScanFooter(activity, 1)));
            return Unit.INSTANCE;
        });
        LazyItemsColumn.column(Modifiers.background(Modifier.EMPTY, AppTheme.colors.background, null), list, composer);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SuspendFunction2() {
                @Override
                public Object invoke(Object c, Object ch) {
                    content(activity, (Composer) c, changed | 1);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * The findings that pass the filters: an empty filter passes all; a set one must equal the
     * finding's folder (packageFilter) or file name (classFilter).
     */
    public static List filter(List issues, String packageFilter, String classFilter) {
        ArrayList<Object> kept = new ArrayList<>();
        for (Object item : issues) {
            ScanIssue issue = (ScanIssue) item;
            if (!StringUtils.isEmpty(packageFilter) && !ObjectUtils.equalsSafe(issue.packageName, packageFilter)
                    || !StringUtils.isEmpty(classFilter) && !ObjectUtils.equalsSafe(issue.className, classFilter)) {
                continue;
            }
            kept.add(item);
        }
        return kept;
    }

    /** The row that shows or hides the rule list, with how many rules are ticked. */
    static final class RulesToggle implements TriFunction {
        final MutableState shown;
        final MutableState enabled;

        RulesToggle(MutableState shown, MutableState enabled) {
            this.shown = shown;
            this.enabled = enabled;
        }

        @Override
        public Object invoke(Object scope, Object composerArg, Object changed) {
            Composer composer = (Composer) composerArg;
            boolean open = (Boolean) this.shown.getValue();
            int count = ((List) this.enabled.getValue()).size();
            ValueSetterAction toggle = new ValueSetterAction(this.shown, 17);
            composer.startReplaceGroup(-1538929918);
            ScanUi.column(1, Modifiers.clickable(Modifier.EMPTY, true, toggle), c -> {
                ScanUi.heading((open ? "Hide rules" : "Show rules") + " (" + count + " of " + JarScanner.rules.size()
                        + " ticked)", c);
                return Unit.INSTANCE;
            }, composer);
            composer.endReplaceGroup();
            return Unit.INSTANCE;
        }
    }
}
