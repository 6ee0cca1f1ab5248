/*
 * The idle status, shared as one INSTANCE since it holds no data.
 */
package unnamed;

public final class StatusIdle implements Status {
    public static final StatusIdle INSTANCE = new StatusIdle();
}
