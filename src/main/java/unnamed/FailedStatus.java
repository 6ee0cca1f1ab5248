/*
 * Marks a failed status; its text form is always Failed.
 */
package unnamed;

public class FailedStatus {

    @Override
    public String toString() {
        return "Failed";
    }
}
