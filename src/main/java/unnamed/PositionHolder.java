package unnamed;

public final class PositionHolder implements Stateful {
  /**
   * Starts from a Position of 0, passed through SnapshotStates.toParcelable.
   */
  public final ParcelableState state = SnapshotStates.toParcelable(new Position(0L));
}
