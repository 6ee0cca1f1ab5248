package unnamed;

/** Shared defaults: the state mutation policies and the start alignments. */
public final class ChatUiHelper {
    public static final SnapshotPolicy structuralEqualityPolicy = SnapshotPolicy.STRUCTURAL;
    public static final SnapshotPolicy ReferentialEqualityPolicy = SnapshotPolicy.REFERENTIAL;
    public static final SnapshotPolicy DEFAULT_POLICY = SnapshotPolicy.STRUCTURAL;
    /** The policy of an icon without a tone: resolves to no value. */
    public static final PolicyResolver ICON_NONE_POLICY = new PolicyResolver(null, null);
    public static final VerticalAlignment START_VERTICAL = Alignments.TOP;
    public static final Alignment START_HORIZONTAL = Alignments.TOP_START;
    public static final Alignment CENTER_VERTICAL = Alignments.CENTER_VERTICALLY;
    public static final Alignment TOP_START = Alignments.TOP_START;
    public static final Alignment CENTER = Alignments.CENTER;

    private ChatUiHelper() {
    }
}
