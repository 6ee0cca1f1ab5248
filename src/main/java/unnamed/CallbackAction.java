package unnamed;

public final class CallbackAction {
}
