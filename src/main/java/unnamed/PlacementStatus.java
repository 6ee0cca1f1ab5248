/*
 * Three placement states: placed in lookahead, placed in approach, not placed.
 */
package unnamed;

public enum PlacementStatus {
    IsPlacedInLookahead,
    IsPlacedInApproach,
    IsNotPlaced;

    private PlacementStatus() {
    }
}
