/*
 * Holds process-wide static state: a HashSet registry created when the class loads and a settable
 * default ActivityBridge handler.
 */
package unnamed;

import java.util.HashSet;

public abstract class GlobalRegistry
{
    public static final HashSet registry;
    public static ActivityBridge defaultHandler;
    
    static {
        registry = new HashSet();
    }
}
