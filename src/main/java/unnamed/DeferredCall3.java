/*
 * Deferred action whose kind selects the work: kind 0 removes the queue entry at argument from a
 * host's scheduler, and any other kind computes a distance from a track's state, clamped to 0..1.
 */
package unnamed;

public final class DeferredCall3 implements Action {

    public final int kind;
    public final Object target;
    public final int argument;

    public DeferredCall3(int argument, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        int arg = this.argument;
        Object obj = this.target;
        switch (kind) {
            case 0: {
                Host scheduler = (Host) obj;
                TaskQueue queue = scheduler.scheduler.queue;
                return queue.removeAt(arg);
            }
            default: {
                ProgressController controller = (ProgressController) obj;
                Track transition = controller.animator;
                // Example: position 2.5, argument 2 and velocity 0.3 give |0.3 + 0.5| = 0.8, and
                // results above 1 clamp to 1.
                float offset = transition.position.current() - arg;
                float velocity = transition.velocity.current();
                float sum = Math.abs(velocity + offset);
                return Clamp.clamp(sum, 0.0f, 1.0f);
            }
        }
    }
}
