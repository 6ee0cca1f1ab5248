/*
 * Five states an item can be in; ordinals follow declaration order.
 */
package unnamed;

public enum ChangeState {
    Untouched,
    Unchanged,
    Changed,
    Inserted,
    Removing;

}
