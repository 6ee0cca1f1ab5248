package unnamed;

public final class MenuEntryManager {
}
