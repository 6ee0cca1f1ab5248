package unnamed;

/**
 * Base class of TimedState; its callers use no member of it.
 */
public abstract class BaseState {
}
