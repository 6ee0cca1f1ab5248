/*
 * Interface merging Describable and Measurable3, declaring nothing of its own.
 */
package unnamed;

public interface ContextualScope extends Describable, Measurable3 {
}
