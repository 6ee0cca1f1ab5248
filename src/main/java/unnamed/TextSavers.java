package unnamed;

/**
 * The savers the annotated-text restore functions (ObjectConverter 16 to 29) hand their parts to.
 * Styles, units, colours and single ranges are saved as they are, so their restore is the
 * pass-through ObjectConverter 15; a four-style link set restores through kind 16 and a list of
 * ranges through the list kind.
 */
public final class TextSavers {
    public static final SnapshotHolder quadConverter = new SnapshotHolder(new ObjectConverter(15));
    public static final SnapshotHolder elementConverter = new SnapshotHolder(new ObjectConverter(15));
    public static final SnapshotHolder listConverter = new SnapshotHolder(new ObjectConverter(29));
    public static final SnapshotHolder stringPair = new SnapshotHolder(new ObjectConverter(16));
    public static final ChainedFunction innerChained = new ChainedFunction(new ObjectConverter(15));
    public static final ChainedFunction chainedConverter = new ChainedFunction(new ObjectConverter(15));

    private TextSavers() {
    }
}
