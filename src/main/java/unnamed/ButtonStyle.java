/*
 * Two button styles, Filled then Outlined, with ordinals 0 and 1.
 */
package unnamed;

public enum ButtonStyle {
    Filled,
    Outlined,
    ;
}
