package unnamed;

/** An object whose data lives in snapshot state (its `state` field), so composition observes it. */
public interface Stateful {
}
