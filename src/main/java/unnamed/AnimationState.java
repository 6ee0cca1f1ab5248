/*
 * An empty type; AnimationStates keeps one shared INSTANCE of it.
 */
package unnamed;

public final class AnimationState {
}
