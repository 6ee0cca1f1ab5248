package unnamed;

public final class SwitchCallable {
}
