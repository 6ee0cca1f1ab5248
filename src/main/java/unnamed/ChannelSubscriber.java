/*
 * Subscriber that forwards lifecycle calls to coroutine tasks. onStart and onEnd each launch a
 * task on the scope from getScope, but only while enabled is set and the matching start or end
 * function differs from its LayoutDefaults value. emit hands a wrapped task to transformer. onEnd
 * and emit also need orientation to be non-null and otherwise do nothing. Nothing in this class
 * assigns closed, which backs isClosed.
 */
package unnamed;

public final class ChannelSubscriber extends ChannelBase {

    public boolean active;
    public TriFunction startFunction;
    public Transformer transformer;
    public TriFunction endFunction;
    public boolean closed;

    public ChannelSubscriber(Transform key, boolean canalCount, KeyType colorSpace, Orientation targetOrientation)
    {
        super(key, canalCount, colorSpace, targetOrientation);
    }

    @Override
    public final boolean isClosed() {
        return closed;
    }

    @Override
    public final void onStart(long likeKey) {
        if (this.enabled && !ObjectUtils.equal(this.startFunction, LayoutDefaults.Start)) {
            TaskScope scope = this.getScope();
            StartTask task = new StartTask(this, likeKey, null);
            BuildersKt.launch(scope, null, StartMode.UNDISPATCHED, task, 1);
        }

    }

    @Override
    public final void onEnd(Sink domain) {
        if (this.enabled && !ObjectUtils.equal(this.endFunction, LayoutDefaults.End)) {
            Orientation targetOrientation = this.orientation;
            // Orientation is read once into a local, so the null check and the task both use the
            // same value.
            if (targetOrientation != null) {
                TaskScope scope = this.getScope();
                CoroutineTask task = new CoroutineTask(this, domain, targetOrientation, null, 6);
                BuildersKt.launch(scope, null, StartMode.UNDISPATCHED, task, 1);
            }

        }

    }

    @Override
    public final Object emit(Continuation3 targetOrientation, Continuation3 completion) {
        Orientation orientation = this.orientation;
        if (orientation != null) {
            Object result = transformer.transform(new CoroutineTask(targetOrientation, this, orientation, null, 5), completion);
            // The suspension marker is passed up so that the caller suspends. Any other result
            // from transform is replaced by Unit.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }

        return KotlinUnit.INSTANCE;
    }

}
