package unnamed;

/** What a cached drawing is built from (size, direction, density); FontDelegate keeps the current one. */
public interface SpacingResolver {
}
