/*
 * Builds a Parameters object from a fixed descriptor, type, items, options and listener, and
 * caches it with the resolver it was built for.
 */
package unnamed;

import java.util.List;

public final class CachedSelector {

    public final Sample descriptor;

    public final Builder2 type;

    public final List items;
    public final boolean nullable;

    public final Cursor4 options;
    public final int minSize = 1;
    public final int maxSize = Integer.MAX_VALUE;
    public final int initialCount = 1;
    public final ChangeListener listener;

    public FontFamilyResolver selection;

    public Parameters cached;

    public CachedSelector(Sample descriptor, Builder2 type, boolean nullable, Cursor4 options, ChangeListener listener, int flags) {
        this.descriptor = descriptor;
        this.type = type;
        this.nullable = nullable;
        this.options = options;
        this.listener = listener;
        this.items = EmptyLists.EMPTY_LIST;
    }

    public final void select(FontFamilyResolver fontFamilyResolver) {
        Parameters parameters = this.cached;
        // Rebuild only when nothing is cached, when the resolver differs by identity from the last
        // one, or when the cached result reports itself stale; otherwise the old object is kept.
        if (parameters == null || fontFamilyResolver != this.selection || parameters.isStale()) {
            this.selection = fontFamilyResolver;
            // The type is adapted to the resolver before building.
            Builder2 fixedType = BaseDispatcher.applyResolver(this.type, fontFamilyResolver);
            parameters = new Parameters(this.descriptor, fixedType, this.items, this.options, this.listener);
        }
        this.cached = parameters;
    }
}
