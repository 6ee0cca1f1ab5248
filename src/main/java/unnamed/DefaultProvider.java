/*
 * Supplies a shared coroutine scope whose context is always ProviderImpl.INSTANCE.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class DefaultProvider implements CoroutineScope {
    public static final DefaultProvider INSTANCE = new DefaultProvider();

    @Override
    public final CoroutineContext getCoroutineContext() {
        return ProviderImpl.INSTANCE;
    }
}
