package unnamed;

public final class CardContentScope {
}
