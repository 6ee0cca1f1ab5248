/*
 * The loading status; it carries no data and compares by identity.
 */
package unnamed;

public final class StatusLoading implements Status {
}
