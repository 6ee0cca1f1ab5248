package unnamed;

public final class StringBuilders {
}
