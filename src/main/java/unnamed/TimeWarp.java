package unnamed;

public final class TimeWarp {
}
