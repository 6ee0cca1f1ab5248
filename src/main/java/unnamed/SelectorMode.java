/*
 * The three selection modes: single, multiple or none.
 */
package unnamed;

public enum SelectorMode {
    SINGLE,
    MULTIPLE,
    NONE
}
