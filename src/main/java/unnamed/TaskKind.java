/*
 * Two task kinds: one run, or periodic.
 */
package unnamed;

public enum TaskKind {
    ONE_TIME,
    PERIODIC
}
