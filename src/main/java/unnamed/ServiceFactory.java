/*
 * Adapts an untyped four-argument factory call to the TextClassifierHolder constructor by casting
 * each argument in order. A value of the wrong type throws ClassCastException, while null passes
 * through.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import android.content.Context;

public final class ServiceFactory implements Action5 {
    @Override
    public final Object create(Object nullable1, Object nullable2, Object nullable3, Object nullable4) {
        CoroutineContext invoke = (CoroutineContext) nullable1;
        {
            return new TextClassifierHolder(invoke, (Context) nullable2, (HolderOptions) nullable3,
                    (HolderCallback) nullable4);
        }
    }
}
