package unnamed;

/** The secondary online source of the voice repository, asked when the primary fails. */
public final class SecondarySerializer {
    public static final PathHandler INSTANCE = new LinkPreviewLoader();

    private SecondarySerializer() {
    }
}
