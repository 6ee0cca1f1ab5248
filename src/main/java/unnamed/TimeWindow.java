package unnamed;

public final class TimeWindow {
}
