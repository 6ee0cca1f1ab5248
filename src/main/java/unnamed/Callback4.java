/*
 * Callback that receives an event together with its scope and layout node.
 */
package unnamed;

public interface Callback4 {
    void onEvent(Scope scope, LayoutNode layoutNode, Event event);
}
