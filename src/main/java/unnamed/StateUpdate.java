package unnamed;

public final class StateUpdate {
}
