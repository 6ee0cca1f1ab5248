package unnamed;

public interface CallableSpec extends Modifier {
    @Override
    public default boolean acceptBoolean(UnaryCallable callable) {
        // The result is cast and unboxed, so a null result or a non-Boolean result throws.
        return (Boolean) callable.invoke(this);
    }

    @Override
    public default Object accept(BinaryCallable callable, Object argument) {
        return callable.invoke(argument, this);
    }
}
