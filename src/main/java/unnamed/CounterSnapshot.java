package unnamed;

public final class CounterSnapshot {
}
