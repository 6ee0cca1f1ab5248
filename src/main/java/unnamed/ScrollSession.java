package unnamed;

/** A running scroll gesture and the logic it scrolls through. */
public final class ScrollSession {
    public final ScrollLogic logic;

    public ScrollSession(ScrollLogic logic) {
        this.logic = logic;
    }
}
