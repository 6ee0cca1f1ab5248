package unnamed;

/**
 * Resolves the font families of a text style to typefaces; a text's cached layout parameters are
 * rebuilt when the resolver changes (CachedSelector.select).
 */
public interface FontFamilyResolver {
}
