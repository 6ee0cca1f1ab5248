package unnamed;

public final class SetComposingCommand {
}
