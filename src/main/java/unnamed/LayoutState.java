/*
 * Plain mutable holder of layout fields; with no methods of its own, callers must keep the fields
 * consistent.
 */
package unnamed;

public final class LayoutState {
    public boolean enabled;
    public int startIndex;
    public int endIndex;
    public int offset;
    public int limit;
    public int count;
    public LifecycleState firstNode;
    public LifecycleState lastNode;
}
