package unnamed;

public final class ToggleState {
}
