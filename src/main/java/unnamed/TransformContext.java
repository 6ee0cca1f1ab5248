package unnamed;

/** The context a Transformer receives with its coroutine task. */
public interface TransformContext {
}
