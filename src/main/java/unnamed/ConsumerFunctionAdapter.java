/*
 * Lets a two-argument consumer be called as a two-argument function. The consumer's side effect
 * runs, and Unit comes back as the result.
 */
package unnamed;

import kotlin.Unit;

public final class ConsumerFunctionAdapter extends FunctionBase implements CombinedContract {
    public final PairConsumer consumer;

    public ConsumerFunctionAdapter(PairConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The consumer returns nothing, so the adapter returns Unit.INSTANCE to satisfy the
        // function contract.
        this.consumer.accept(first, second);
        return Unit.INSTANCE;
    }

    @Override
    public final CallableRef getFactory() {
        // Both getFactory and getOwner expose the wrapped consumer itself.
        return this.consumer;
    }

    @Override
    public final CallableRef getOwner() {
        return this.consumer;
    }
}
