package unnamed;

/** The visibility named "private" (ItemTypeRanks ranks it); one shared instance. */
public final class PrivateVisibility extends Visibility {
    public static final PrivateVisibility PRIVATE = new PrivateVisibility("private", false);

    public PrivateVisibility(String name, boolean isPublicApi) {
        super(name, isPublicApi);
    }
}
