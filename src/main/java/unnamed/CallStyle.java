/*
 * Two-value enum separating calls by name from positional calls.
 */
package unnamed;

public enum CallStyle {
   CALL_BY_NAME,
   POSITIONAL_CALL;
}
