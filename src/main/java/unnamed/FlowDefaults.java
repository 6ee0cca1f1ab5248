/*
 * Declares a constant concurrency value and, when the class loads, queries the coroutine flow
 * default-concurrency system property with default 16 and bounds 1 to Integer.MAX_VALUE.
 */
package unnamed;

public abstract class FlowDefaults {
    public static final int concurrency;

    static {
        concurrency = 0;
        kotlinx.coroutines.internal.SystemPropsKt.systemProp("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, 2147483647L);
    }

}
