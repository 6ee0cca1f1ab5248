/*
 * Declares two no-argument hooks, onEnter and onExit, that return nothing.
 */
package unnamed;

public interface PageCallback {
    void onEnter();

    void onExit();
}
