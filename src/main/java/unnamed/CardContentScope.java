package unnamed;

/** The receiver of a Card's content (its children stack as in a column). */
public final class CardContentScope {
    public static final CardContentScope INSTANCE = new CardContentScope();
}
