package unnamed;

public final class StatusSnapshot {
}
