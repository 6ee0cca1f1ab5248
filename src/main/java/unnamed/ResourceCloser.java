package unnamed;

public final class ResourceCloser implements Transform {
    // Variant tag; every variant runs the same steps.
    public final int mode;
    public final Action3 action;
    public final Action3 closeCondition;

    public ResourceCloser(Action3 action, Action3 closeCondition, int mode) {
        this.mode = mode;
        this.action = action;
        this.closeCondition = closeCondition;
    }

    @Override
    public final Object transform(Object resource) {
        Resource res = (Resource) resource;
        this.action.invoke();
        // Without a condition the resource is always closed. The action runs first on every call.
        boolean shouldClose = closeCondition != null ? (Boolean) this.closeCondition.invoke() : true;
        if (shouldClose) {
            res.close();
        }
        return Unit.INSTANCE;
    }
}
