/*
 * Carries out one of five actions for a main activity: kind picks the branch and the type the
 * single argument is cast to. Each branch reports back through the shared MutableState with the
 * chosen option, an error message or the Boolean just applied, or passes the state holder on to a
 * callback given to the activity. The branches work on the activity's preferences, its update
 * routine, its input handler, a document launcher fed from the view model's current report, and
 * the package manager. Every path returns Unit, so callers see only these effects.
 */
package unnamed;

import kotlin.Unit;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.Toast;

import dev.pelrivio.core.activity.MainActivity;

public final class MainActionHandler implements Transform {
    /**
     * Selects the branch in transform: values 0 to 3 map to their own cases, and any other value
     * takes the Boolean component-toggle branch.
     */
    public final int kind;
    public final MainActivity activity;
    public final MutableState stateHolder;

    public MainActionHandler(MainActivity activity, MutableState stateHolder, int i) {
        this.kind = i;
        this.activity = activity;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object transform(Object o) {
        Object file;
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;

        MutableState stateHolder = this.stateHolder;
        MainActivity activity = this.activity;

        switch (kind) {
            case 0: {
                OptionEntry entry = (OptionEntry) o;
                int defaultZero = MainActivity.defaultZero;
                ComposeHelpers.decodeString(-3337062498457322222L);
                // The getClass() call throws NullPointerException on a null entry, before any
                // state or preference is written.
                entry.getClass();
                stateHolder.setValue(entry);
                OptionEntries.INSTANCE.getClass();
                ComposeHelpers.decodeString(-3335479506656002798L);
                ComposeHelpers.decodeString(-3335479541015741166L);
                // Mode 0 is Context.MODE_PRIVATE; apply() stores the entry's kind string and the
                // int 1 in memory at once and writes them to disk in the background.
                activity.getSharedPreferences(ComposeHelpers.decodeString(-3335479562490577646L), 0)
                        .edit()
                        .putString(ComposeHelpers.decodeString(-3335479648389923566L), entry.kind)
                        .putInt(ComposeHelpers.decodeString(-3335479734289269486L), 1)
                        .apply();
                break;
            }
            case 1: {
                StyledText updates = (StyledText) o;
                int defaultZero = MainActivity.defaultZero;
                ComposeHelpers.decodeString(-3337062889299346158L);
                updates.getClass();
                // applyUpdate returns a result wrapper; only a failure changes the state, to a
                // message, and success leaves the state as it was.
                if (Results.exceptionOrNull(activity.applyUpdate(updates, false)) != null) {
                    stateHolder.setValue(ComposeHelpers.decodeString(-3337062927954051822L));
                }
                break;
            }
            case 2: {
                String input = (String) o;
                int defaultZero = MainActivity.defaultZero;
                ComposeHelpers.decodeString(-3337061270096675566L);
                input.getClass();
                // Any result arrives through StateCallback, which gets the same state holder and
                // the tag 11, so this branch itself writes no state.
                activity.handleInput(input, new StateCallback(stateHolder, 11));
                break;
            }
            case 3: {
                ContentRequest request = (ContentRequest) o;
                int defaultZero = MainActivity.defaultZero;
                ComposeHelpers.decodeString(-3337064787674890990L);
                request.getClass();
                SessionViewModel viewModel = activity.getViewModel();
                ComposeHelpers.decodeString(-3335752207014527726L);
                // Any throwable from reading the report or building the document is caught and
                // wrapped in Failure2, including the IllegalStateException below, so file holds
                // either a MemberSignature or a failure.
                try {
                    Object value = viewModel.stateFlow.info.getValue();
                    ReportWrapper wrapper = value instanceof ReportWrapper ? (ReportWrapper) value : null;
                    Report report;
                    if (wrapper == null || (report = wrapper.report) == null) {
                        // Thrown when the flow holds something other than a ReportWrapper, or a
                        // wrapper whose report is null.
                        throw new IllegalStateException(ComposeHelpers.decodeString(-3335752237079298798L).toString());
                    }
                    viewModel.storeClient.getClass();
                    file = ReportDocuments.invokeMethod(report, request);
                } catch (Throwable th) {
                    file = new Failure2(th);
                }
                if (!(file instanceof Failure2)) {
                    MemberSignature be = (MemberSignature) file;
                    // pendingTask is set before the launch and cleared below if the launch throws,
                    // so it stays set only after a launch that did not throw.
                    activity.pendingTask = be;
                    Intent intent = new Intent(ComposeHelpers.decodeString(-3337058147655451374L));
                    intent.addCategory(ComposeHelpers.decodeString(-3337058310864208622L));
                    // The MIME type comes from the signature's name, and the extra carries its
                    // owner.
                    intent.setType(be.name);
                    intent.putExtra(ComposeHelpers.decodeString(-3337058452598129390L), be.owner);
                    Object obj = unit;
                    try {
                        activity.lazyStateThree.launch(intent);
                    } catch (Throwable th) {
                        obj = new Failure2(th);
                    }
                    if (Results.exceptionOrNull(obj) != null) {
                        activity.pendingTask = null;
                        // Duration 0 is Toast.LENGTH_SHORT; a launch failure shows only this toast
                        // and leaves the state holder alone.
                        Toast.makeText(activity, ComposeHelpers.decodeString(-3337058568562246382L), 0).show();
                    }
                }
                // Only a failure to produce the document sets the error message; a failed launch
                // is handled above.
                if (Results.exceptionOrNull(file) != null) {
                    stateHolder.setValue(ComposeHelpers.decodeString(-3337064817739662062L));
                }
                break;
            }
            default: {
                Boolean b = (Boolean) o;
                boolean booleanValue = b.booleanValue();
                int defaultZero = MainActivity.defaultZero;
                ComponentName name = new ComponentName(activity, ComposeHelpers.decodeString(-3337057984446694126L));
                ComposeHelpers.decodeString(-3336511132030698222L);
                ComposeHelpers.decodeString(-3336511162095469294L);
                PackageManager packageManager = activity.getPackageManager();
                ComposeHelpers.decodeString(-3336511179275338478L);
                packageManager.getClass();
                // only touch the component state when it differs from the requested one
                if (TypeSystemHelper.isComponentEnabled(name, activity) != booleanValue) {
                    // State 1 is COMPONENT_ENABLED_STATE_ENABLED and 2 is
                    // COMPONENT_ENABLED_STATE_DISABLED; flag 1 is DONT_KILL_APP, so the app is not
                    // stopped by the change.
                    packageManager.setComponentEnabledSetting(name, booleanValue ? 1 : 2, 1);
                }
                // The state takes the requested value even when the component needed no change.
                stateHolder.setValue(b);
                break;
            }
        }
        return unit;
    }
}
