/*
 * Holds one shared INSTANCE; the class adds no members beyond what DefaultPolicies supplies.
 */
package unnamed;

public final class BridgeProvider implements DefaultPolicies {
    public static final BridgeProvider INSTANCE = new BridgeProvider();
}
