package unnamed;

public final class UiCallbacks {
}
