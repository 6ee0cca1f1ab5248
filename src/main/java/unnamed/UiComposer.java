package unnamed;

public final class UiComposer {
}
