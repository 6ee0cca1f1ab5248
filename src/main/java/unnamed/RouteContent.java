/*
 * Composable lambda that draws one route. It takes the content lambda, a composer and change bits,
 * and unless composition can be skipped it passes its stored route settings and callbacks to
 * SyncPolicy.parentRenderer.renderRoute. The body it passes is a RouteBody built from the
 * restorable flag, view model, state holder and scope, remembered under a fixed key.
 */
package unnamed;

import kotlin.Unit;

public final class RouteContent implements TriFunction {
    public final String routeName;
    public final boolean isRestorable;
    public final boolean showTopBar;
    public final RouteNavigator navigator;
    public final KeyType viewModel;
    public final SuspendFunction2 onEnter;
    public final SuspendFunction2 onExit;
    public final SuspendFunction2 onBack;
    public final SuspendFunction2 onRetry;
    public final RouteStateHolder stateHolder;
    public final RouteScope scope;

    public RouteContent(String routeName, boolean isRestorable, boolean showTopBar, RouteNavigator navigator, KeyType viewModel, SuspendFunction2 onEnter, SuspendFunction2 onExit, SuspendFunction2 onBack, SuspendFunction2 onRetry, RouteStateHolder stateHolder, RouteScope scope) {
        this.routeName = routeName;
        this.isRestorable = isRestorable;
        this.showTopBar = showTopBar;
        this.navigator = navigator;
        this.viewModel = viewModel;
        this.onEnter = onEnter;
        this.onExit = onExit;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.stateHolder = stateHolder;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object contentArg, Object composerArg, Object changedArg) {
        SuspendFunction2 content = (SuspendFunction2) contentArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // Record whether the content lambda changed since the last composition
        int changed = (intValue & 6) == 0 ? intValue | (composer.changed((Object) content) ? 4 : 2) : intValue;
        // With changed equal to 18 (content unchanged, bit 4 set, bit 0 clear), the second
        // argument is false and the composer may skip the body.
        if (!composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        SyncPolicy appEnvironment = SyncPolicy.parentRenderer;
        String routeName = this.routeName;
        boolean restorable = this.isRestorable;
        KeyType viewModel = this.viewModel;
        RouteStateHolder stateHolder = this.stateHolder;
        RouteScope scope = this.scope;
        // The shift moves content's change bits into bits 4 to 6 and drops the rest. For example,
        // changed 2 becomes 16.
        appEnvironment.renderRoute(routeName, content, restorable, this.showTopBar, this.navigator, viewModel, this.onEnter, this.onExit, this.onBack, this.onRetry, stateHolder, null, ComposableLambdas.rememberLambda(-656940872, new RouteBody(restorable, viewModel, stateHolder, scope, 0), composer), composer, (changed << 3) & 112);
        return Unit.INSTANCE;
    }
}
