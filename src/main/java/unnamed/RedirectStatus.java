/*
 * Lists four outcomes of a redirect; the constants carry no data.
 */
package unnamed;

public enum RedirectStatus {
    None,
    Cancelled,
    Redirected,
    RedirectCancelled;

}
