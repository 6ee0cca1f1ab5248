/*
 * An empty type with no members; PanelLambda passes its instance to content.
 */
package unnamed;

public final class PanelState {
}
