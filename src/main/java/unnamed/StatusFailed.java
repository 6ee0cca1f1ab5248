/*
 * A failed load's status, carrying the message given at construction.
 */
package unnamed;

public final class StatusFailed implements Status {
    public final String message;

    public StatusFailed(String message) {
        this.message = message;
    }
}
