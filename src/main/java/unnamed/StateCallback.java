package unnamed;

public final class StateCallback {
}
