package unnamed;

/** The visibility named "public" (ItemTypeRanks ranks it); one shared instance. */
public final class PublicVisibility extends Visibility {
    public static final PublicVisibility PUBLIC = new PublicVisibility("public", true);

    public PublicVisibility(String name, boolean isPublicApi) {
        super(name, isPublicApi);
    }
}
