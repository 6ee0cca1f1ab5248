package unnamed;

/** A callback without arguments (an Action). */
public interface Callback extends Action {
}
