package unnamed;

public final class ScrollLogic {
}
