/*
 * Single-method interface that opens a Closeable from a hook context and a switch action.
 */
package unnamed;

import java.io.Closeable;

public interface ResourceOpener {
    Closeable open(HookContext hookContext, SwitchAction2 switchContext);
}
