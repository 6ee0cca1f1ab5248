package unnamed;

public final class Snapshot {
}
