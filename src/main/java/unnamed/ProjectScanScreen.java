/*
 * Builds the project scan screen as a restartable composable. It reads five view model stores as
 * state, keeps five remembered inputs, hands them all to one ScanScreenContent and lays that out
 * as a lazy column on the theme background. The remembered inputs outlive recomposition because
 * remember hands back the slot's stored state after the first pass. When the group can restart,
 * the scope calls content again with the same activity.
 */
package unnamed;

import dev.pelrivio.security.ProjectScanActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * The project scan screen (ProjectScanActivity's content): the view model's stores as states and
 * the screen's own inputs (folders to scan, rules shown and ticked, the findings' two filters),
 * handed to ScanScreenContent's project scan list (phase 1), laid out as one scrolling list.
 */
public final class ProjectScanScreen {
    private ProjectScanScreen() {
    }

    static MutableState remember(Object initial, Composer composer) {
        // Composer.EMPTY marks a slot that is not yet filled. Only then is initial wrapped in a
        // new state, so later passes ignore initial and keep user edits.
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
        // Each id is the rule's MethodSignature owner, in JarScanner.rules order, so two rules
        // with the same owner give two equal entries.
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
        ScanScreenContent list = new ScanScreenContent(activity, scanning, project, "Project scan", packages, showRules,
                enabledRules, progress, error, progress, report, packageFilter, classFilter);
        LazyItemsColumn.column(Modifiers.background(Modifier.EMPTY, AppTheme.colors.background, null), list, composer);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda reruns this same method with the composer it is given and the
            // caller's flags with bit 1 set.
            scope.updateScope(new SuspendFunction2() {
                @Override
                public Object invoke(Object c, Object ch) {
                    content(activity, (Composer) c, changed | 1);
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
