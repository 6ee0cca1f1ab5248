package unnamed;

/** Keeps the tokens that have text. */
public final class TokenPredicate implements Transform {
    public static final TokenPredicate INSTANCE = new TokenPredicate();

    @Override
    public Object invoke(Object token) {
        return token != null && !((String) token).isEmpty();
    }
}
