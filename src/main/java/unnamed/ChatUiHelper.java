package unnamed;

/** Shared defaults: the state mutation policies and the start alignments. */
public final class ChatUiHelper {
    public static final SnapshotPolicy structuralEqualityPolicy = SnapshotPolicy.STRUCTURAL;
    public static final SnapshotPolicy ReferentialEqualityPolicy = SnapshotPolicy.REFERENTIAL;
    public static final SnapshotPolicy DEFAULT_POLICY = SnapshotPolicy.STRUCTURAL;
    public static final VerticalAlignment START_VERTICAL = Alignments.TOP;
    public static final VerticalAlignment START_HORIZONTAL = Alignments.TOP;

    private ChatUiHelper() {
    }
}
