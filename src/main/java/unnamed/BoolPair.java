/*
 * Immutable pair of boolean flags, with shared constants for the all-false and all-true
 * combinations.
 */
package unnamed;

public final class BoolPair {
	public static final BoolPair NONE = new BoolPair(false, false);
	public static final BoolPair BOTH = new BoolPair(true, true);
	
	public final boolean first;
	public final boolean second;
	
	public BoolPair(boolean first, boolean second) {
		this.first = first;
		this.second = second;
	}
}
