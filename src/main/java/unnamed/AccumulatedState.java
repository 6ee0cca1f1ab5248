package unnamed;

public final class AccumulatedState {
}
