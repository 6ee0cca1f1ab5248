/*
 * Exposes SubtypeChecker.DEFAULT as a shared constant for implementing types.
 */
package unnamed;

public interface DefaultPolicies {
    public static final SubtypeChecker DEFAULT_POLICY = SubtypeChecker.DEFAULT;
}
