/*
 * Lets implementers hand out their StateProvider through getState.
 */
package unnamed;

public interface StateHolder5 {
    StateProvider getState();
}
