package unnamed;

import java.util.List;

/**
 * The components Java declarations are resolved with.
 */
public final class ResolverContext {
    /** Creates lazy values (the storage manager). */
    public final Object provider;
    /** Checks supertypes for loops. */
    public final Object checker;
    /** Enhances types from their nullability annotations. */
    public final FileOps fileOps;
    public final Resolver typeResolver;

    public ResolverContext(Object provider, Object checker, FileOps fileOps, Resolver typeResolver) {
        this.provider = provider;
        this.checker = checker;
        this.fileOps = fileOps;
        this.typeResolver = typeResolver;
    }

    /** Resolves Java types within a module. */
    public interface Resolver {
        Module getModule();

        /** The Kotlin type of a Java type used with the given attributes. */
        ProviderValue resolveType(JavaTypeNode type, BoundsContext attributes);
    }

    /** The module types are resolved in: its root class type (Any) and that type's arguments. */
    public interface Module {
        ViewTree getRawClass();

        List getArguments();
    }
}
