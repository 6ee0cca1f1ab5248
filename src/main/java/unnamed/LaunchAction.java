/*
 * An action whose id selects the behaviour. Ids 0 to 3 launch a LaunchBlock on scope to start or
 * cancel work on controller; any other id delegates to CardComposables.onIndexSelected. Ids 0 and
 * 2 behave identically, as do ids 1 and 3.
 */
package unnamed;

import kotlin.Unit;

public final class LaunchAction implements Action {
    public final TaskScope scope;
    public final ProgressController controller;
    public final int id;


    public LaunchAction(ProgressController controller, TaskScope scope, int i) {
        this.id = i;
        this.controller = controller;
        this.scope = scope;
    }

    public Object invoke() {
        int i = this.id;
        TaskScope scope = this.scope;
        ProgressController controller = this.controller;
        boolean z = false;
        // Ids 0 to 3 return Boolean true only when their guard passed and a launch was made, and
        // false otherwise. Any other id returns Unit instead of a Boolean.
        switch (i) {
            case 0:
                if (controller.canStart()) {
                    // LaunchBlock mode 0 is the start path, guarded by canStart. Mode 1, below, is
                    // the cancel path, guarded by canCancel.
                    BuildersKt.launch(scope, null, null, new LaunchBlock(controller, null, 0), 3);
                    z = true;
                }
                return Boolean.valueOf(z);
            case 1:
                if (controller.canCancel()) {
                    BuildersKt.launch(scope, null, null, new LaunchBlock(controller, null, 1), 3);
                    z = true;
                }
                return Boolean.valueOf(z);
            case 2:
                if (controller.canStart()) {
                    BuildersKt.launch(scope, null, null, new LaunchBlock(controller, null, 0), 3);
                    z = true;
                }
                return Boolean.valueOf(z);
            case 3:
                if (controller.canCancel()) {
                    BuildersKt.launch(scope, null, null, new LaunchBlock(controller, null, 1), 3);
                    z = true;
                }
                return Boolean.valueOf(z);
            default:
                // The default case passes the ordinal int of LaunchMode.DEFAULT, not the enum
                // constant.
                CardComposables.onIndexSelected(controller, scope, LaunchMode.DEFAULT.ordinal());
                return Unit.INSTANCE;
        }
    }
}
