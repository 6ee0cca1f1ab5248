package unnamed;

public final class EditingState {
}
