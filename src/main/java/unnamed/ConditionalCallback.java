/*
 * No-argument callback that passes its stored int, boxed, to a transform unless the skip flag
 * given at construction is true, and always returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ConditionalCallback implements Action {
    public final boolean skip;
    public final Transform consumer;
    public final int value;

    public ConditionalCallback(int value, Transform consumer, boolean skip) {
        this.skip = skip;
        this.consumer = consumer;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        if (!this.skip) {
            this.consumer.invoke(Integer.valueOf(this.value));
        }

        return Unit.INSTANCE;
    }
}
