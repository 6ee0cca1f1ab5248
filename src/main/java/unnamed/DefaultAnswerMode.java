/*
 * Three modes, whose ordinal values are 0, 1 and 2 in declaration order.
 */
package unnamed;

public enum DefaultAnswerMode {
    RETURNS_CONSTANT,
    CALLS,
    RETURNS_NOT_NULL
}
