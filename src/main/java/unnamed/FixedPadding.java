package unnamed;

public final class FixedPadding {
}
