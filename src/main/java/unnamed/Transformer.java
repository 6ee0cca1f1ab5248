/*
 * Transforms a coroutine task within a transform context, returning any object.
 */
package unnamed;

public interface Transformer {
    Object transform(CoroutineTask task, TransformContext context);
}
