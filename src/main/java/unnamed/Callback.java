package unnamed;

/**
 * A callback without arguments (an Action); where a caller hands it a value (as a Transform),
 * the value is ignored and the callback runs.
 */
public interface Callback extends Action, Transform {
    @Override
    default Object invoke(Object value) {
        return invoke();
    }
}
