package unnamed;

/** Thrown when a token is read in a state it must not be in (such as a tag without a name). */
public final class TokenException extends IllegalArgumentException {
    public TokenException(String message) {
        super(message);
    }
}
