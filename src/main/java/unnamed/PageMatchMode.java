/*
 * Three constants, EXACT, NEARER and FARTHER, with no fields or behavior.
 */
package unnamed;

public enum PageMatchMode {
    EXACT,
    NEARER,
    FARTHER;

    PageMatchMode() {}
}
