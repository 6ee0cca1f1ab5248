/*
 * The ready status; it carries no data and compares by identity.
 */
package unnamed;

public final class StatusReady implements Status {
}
