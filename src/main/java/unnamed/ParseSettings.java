package unnamed;

/** The settings a token is read under; the tokens only require that one is given. */
public final class ParseSettings {
}
