/*
 * Action that, when invoked, launches a ScopeTask wrapping domain on scope, with modifier choosing
 * the task arguments and start mode.
 */
package unnamed;

import kotlin.Unit;

public final class ScopeLauncher implements Action {

    public final int modifier;
    public final TaskScope scope;
    public final Transform domain;

    public ScopeLauncher(TaskScope scope, Transform domain, int modifier) {
        this.modifier = modifier;
        this.scope = scope;
        this.domain = domain;
    }


    // Mode 0 launches with the default start; any other mode launches undispatched.
    @Override public final Object invoke() {
        // Both branches return right after launch and do not wait for the task to finish.
        switch (this.modifier) {
            case 0: {

                BuildersKt.launch(this.scope, null, null,
                        new ScopeTask(0, null, this.domain), 3);
                return Unit.INSTANCE;
            }
            default: {
                BuildersKt.launch(this.scope, null,
                        StartMode.UNDISPATCHED, new ScopeTask(2, null, this.domain), 1);
                return Unit.INSTANCE;
            }
        }
    }

}
