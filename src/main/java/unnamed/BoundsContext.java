package unnamed;

/**
 * What a type being enhanced belongs to: the owner declaration, whether it is a covariant
 * position, the resolver context, its usage and whether it is a type parameter bound.
 */
public final class BoundsContext {
    public final Object owner;
    public final boolean covariant;
    public final LazyResolverContext context;
    public final TypeUsage usage;
    public final boolean skipRawTypeArguments;

    /**
     * The attributes of a type in the given usage: mode names the usage, forAnnotation marks an
     * annotation parameter, and upperBoundOf is the type parameter whose bound this is.
     */
    public static BoundsContext createDefaultRegion(Mode mode, boolean forAnnotation, TypeParameter upperBoundOf, int mask) {
        return new BoundsContext(upperBoundOf, forAnnotation, null, TypeUsage.COMMON, false);
    }

    public BoundsContext(Object owner, boolean covariant, LazyResolverContext context, TypeUsage usage, boolean skipRawTypeArguments) {
        this.owner = owner;
        this.covariant = covariant;
        this.context = context;
        this.usage = usage;
        this.skipRawTypeArguments = skipRawTypeArguments;
    }
}
