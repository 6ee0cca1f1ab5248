/*
 * Casts its two inputs to a hook target and a DexKitBridge, then delegates to the target's resolve
 * with the settings fixed at construction.
 */
package unnamed;

import org.luckypray.dexkit.DexKitBridge;

public final class DexKitFunction implements SuspendFunction2 {
	public final boolean useCache;
	public final boolean verbose;
	public final MatcherFunction matcher;

	public DexKitFunction(boolean useCache, boolean verbose, MatcherFunction matcher) {
		this.useCache = useCache;
		this.verbose = verbose;
		this.matcher = matcher;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		// Inputs of other types throw ClassCastException here, and the getClass calls below reject
		// null.
		HookTarget2 target = (HookTarget2) p1;
		DexKitBridge bridge = (DexKitBridge) p2;
		EncodedStrings.decodeString(-3337160655639905006L);
		target.getClass();
		EncodedStrings.decodeString(-3337160694294610670L);
		bridge.getClass();
		return target.resolve(bridge, this.useCache, this.verbose, this.matcher);
	}
}
