/*
 * Handles four kinds of UI callbacks for MainActivity, chosen by caseIndex, by launching a
 * coroutine in the shared TaskScope that works against the activity and the view-state holder.
 * Case 0 takes a Boolean toggle and may first request a permission, case 1 takes a UiEvent, and
 * cases 2 and above take a SearchRequest and differ only in the last argument given to
 * PageSearchBlock. Every case returns Unit without waiting for the launched work.
 */
package unnamed;

import kotlin.Unit;

import android.os.Build;

import dev.pelrivio.core.activity.MainActivity;

public final class PermissionRequester implements Transform {
    public final MainActivity activity;
    public final int caseIndex;
    public final TaskScope scope;
    public final ViewStateHolder viewModel;

    /**
     * Builds the Boolean-toggle callback; the second constructor takes caseIndex explicitly for
     * the other callbacks.
     */
    public PermissionRequester(MainActivity mainActivity, TaskScope cachedConfig, ViewStateHolder viewStateHolder) {
        this.caseIndex = 0;
        this.activity = mainActivity;
        this.scope = cachedConfig;
        this.viewModel = viewStateHolder;
    }

    public PermissionRequester(TaskScope cachedConfig, MainActivity mainActivity, ViewStateHolder viewStateHolder, int i) {
        this.caseIndex = i;
        this.scope = cachedConfig;
        this.activity = mainActivity;
        this.viewModel = viewStateHolder;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0: {
                boolean enabled = (Boolean) value;
                int defaultZero = MainActivity.defaultZero;
                MainActivity mainActivity = this.activity;
                // The request runs only when the toggle turns on, on API level 33 or later, and
                // checkPermission gives a nonzero result; turning the toggle off never asks.
                if (enabled && Build.VERSION.SDK_INT >= 33 && ComposeHelpers.checkPermission(mainActivity,
                        ComposeHelpers.decodeString(-3337063980221039342L)) != 0) {
                    mainActivity.lazyStateOne.launch(ComposeHelpers.decodeString(-3337064143429796590L));
                }
                ViewStateHolder viewStateHolder = this.viewModel;
                // The options are read from the holder's current value when the callback fires and
                // handed to PageResultPicker as that snapshot.
                TransitionOptions options = ((ViewState) viewStateHolder.getValue()).config.options;
                Hierarchy.launch$default(this.scope, null, null, new PageResultPicker(mainActivity, options, enabled, viewStateHolder, null, 0), 3);
                return unit;
            }
            case 1: {
                UiEvent event = (UiEvent) value;
                int defaultZero = MainActivity.defaultZero;
                ComposeHelpers.decodeString(-3337064306638553838L);
                // getClass() throws NullPointerException on a null event before any work is
                // launched.
                event.getClass();
                Hierarchy.launch$default(this.scope, null, null, new CoroutineBlock2(this.activity, event, this.viewModel, null, 15), 3);
                return unit;
            }
            case 2: {
                SearchRequest request = (SearchRequest) value;
                int defaultZero = MainActivity.defaultZero;
                ComposeHelpers.decodeString(-3337064353883194094L);
                request.getClass();
                // Passes 0 as PageSearchBlock's last argument; the default case passes 1 for the
                // same request type.
                Hierarchy.launch$default(this.scope, null, null, new PageSearchBlock(this.activity, request, this.viewModel, null, 0), 3);
                return unit;
            }
            default: {
                SearchRequest request2 = (SearchRequest) value;
                int defaultZero = MainActivity.defaultZero;
                ComposeHelpers.decodeString(-3337064375358030574L);
                request2.getClass();
                Hierarchy.launch$default(this.scope, null, null, new PageSearchBlock(this.activity, request2, this.viewModel, null, 1), 3);
                return unit;
            }
        }
    }
}
