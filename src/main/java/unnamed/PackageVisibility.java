package unnamed;

/** The visibility named "package" (ItemTypeRanks ranks it); one shared instance. */
public final class PackageVisibility extends Visibility {
    public static final PackageVisibility PACKAGE = new PackageVisibility("package", false);

    public PackageVisibility(String name, boolean isPublicApi) {
        super(name, isPublicApi);
    }
}
