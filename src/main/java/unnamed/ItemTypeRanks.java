/*
 * Builds a fixed visibility ranking once at class load: private and package rank 0, internal and
 * protected rank 1, public rank 2.
 */
package unnamed;

public abstract class ItemTypeRanks {
    public static final PageIndexBuilder RANKS;

    static {
        PageIndexBuilder builder = new PageIndexBuilder();
        builder.put(PrivateVisibility.PRIVATE, 0);
        builder.put(PackageVisibility.PACKAGE, 0);
        builder.put(InternalVisibility.INTERNAL, 1);
        builder.put(ProtectedVisibility.PROTECTED, 1);
        builder.put(PublicVisibility.PUBLIC, 2);
        RANKS = builder.build();
    }
}
