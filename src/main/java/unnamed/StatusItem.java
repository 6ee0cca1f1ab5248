package unnamed;

public final class StatusItem {
}
