/*
 * Enumerates four touch action constants: Up, Drag, Timeout and Cancel.
 */
package unnamed;

public enum TouchAction {
    Up,
    Drag,
    Timeout,
    Cancel;

    TouchAction() {
    }
}
