/*
 * Callback receiving an AccessibilityKey together with an Object value.
 */
package unnamed;

public interface Visitor2 {
    void visit(AccessibilityKey key, Object value);
}
