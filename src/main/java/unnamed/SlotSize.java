package unnamed;

public final class SlotSize {
}
