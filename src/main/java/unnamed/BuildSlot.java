package unnamed;

public final class BuildSlot {
}
