/*
 * Lists two backoff modes, exponential and linear, as enum constants.
 */
package unnamed;

public enum BackoffPolicy {
        EXPONENTIAL,
        LINEAR
}
