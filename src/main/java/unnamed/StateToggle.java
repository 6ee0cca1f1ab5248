package unnamed;

public final class StateToggle {
}
