package unnamed;

/**
 * Four separate int-to-int mappings, each supplied by the implementer.
 */
public interface IntMapper2 {
    int mapFirst(int p0);

    int mapSecond(int p0);

    int mapThird(int p0);

    int mapFourth(int p0);
}
