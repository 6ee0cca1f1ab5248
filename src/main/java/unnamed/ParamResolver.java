/*
 * An Iterable over the owner's annotations. Each iterator call asks owner.getAnnotations again;
 * context and deprecated are stored but not read here.
 */
package unnamed;

import java.util.Iterator;

/**
 * The annotations of a Java element, read when first iterated.
 */
public final class ParamResolver implements Iterable {
    public final LazyResolverContext context;
    public final MutableSource owner;
    public final boolean deprecated;

    public ParamResolver(LazyResolverContext context, MutableSource owner, boolean deprecated) {
        this.context = context;
        this.owner = owner;
        this.deprecated = deprecated;
    }

    @Override
    public Iterator iterator() {
        return owner.getAnnotations().iterator();
    }
}
