package unnamed;

public final class StyledText {
}
