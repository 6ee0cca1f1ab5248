package unnamed;

public final class ClickHandler {
}
