package unnamed;

/** A value computed on first use (Kotlin's Lazy); SynchronizedLazy is the usual implementation. */
public interface LazyValue extends kotlin.Lazy<Object> {
    @Override
    Object getValue();

    @Override
    boolean isInitialized();
}
