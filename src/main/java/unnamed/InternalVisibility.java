package unnamed;

/** The visibility named "internal" (ItemTypeRanks ranks it); one shared instance. */
public final class InternalVisibility extends Visibility {
    public static final InternalVisibility INTERNAL = new InternalVisibility("internal", false);

    public InternalVisibility(String name, boolean isPublicApi) {
        super(name, isPublicApi);
    }
}
