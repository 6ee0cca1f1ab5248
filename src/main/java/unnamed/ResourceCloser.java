/*
 * Runs an action and then closes the given Resource unless a supplied condition says not to.
 */
package unnamed;

import kotlin.Unit;

public final class ResourceCloser implements Transform {
    // Variant tag; every variant runs the same steps.
    public final int mode;
    public final Action action;
    public final Action closeCondition;

    public ResourceCloser(Action action, Action closeCondition, int mode) {
        this.mode = mode;
        this.action = action;
        this.closeCondition = closeCondition;
    }

    @Override
    public final Object transform(Object resource) {
        Resource res = (Resource) resource;
        this.action.invoke();
        // With no condition the resource is closed; the action runs before the check either way,
        // while the resource is still open.
        boolean shouldClose = closeCondition != null ? (Boolean) this.closeCondition.invoke() : true;
        if (shouldClose) {
            res.close();
        }
        return Unit.INSTANCE;
    }
}
