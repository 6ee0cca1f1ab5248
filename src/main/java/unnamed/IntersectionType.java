/*
 * Represents an unordered set of component types with duplicates removed, kept in first-seen
 * order. The hash is computed once at construction, and equality compares the sets. Rendering
 * sorts the types with a comparator built from the render function, so output does not depend on
 * insertion order. getScope reads the scope of the first component's source.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

public final class IntersectionType implements ViewTree, Intersectable {
    public ProviderValue replacementType;
    public final LinkedHashSet types;
    public final int cachedHashCode;

    public IntersectionType(AbstractCollection abstractCollection) {
        // Throws NullPointerException when the collection is null, before anything is copied.
        abstractCollection.getClass();
        abstractCollection.isEmpty();
        // Copying into a LinkedHashSet drops duplicates and keeps the order in which elements
        // first appear; for example, [A, B, A] becomes {A, B}.
        this.types = new LinkedHashSet<>(abstractCollection);
        // hashCode returns this stored value, so it matches equals only while the types set is
        // left unchanged after construction.
        this.cachedHashCode = this.types.hashCode();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof IntersectionType)) {
            return false;
        }
        return ObjectUtils.areEqual(this.types, ((IntersectionType) object).types);
    }

    @Override
    public final int hashCode() {
        return this.cachedHashCode;
    }

    @Override
    public final String toString() {
        return this.renderTypes(RenderOptions.onSecondary);
    }

    public final String renderTypes(Transform function4) {
        function4.getClass();
        ComparatorWrapper comparator = new ComparatorWrapper(4, function4);
        // For components A and B this yields "{A & B}", whatever order they were added in.
        return CollectionUtils2.joinToString(CollectionUtils2.sorted(this.types, comparator), " & ", "{", "}",
                new RenderTransform(function4, 1), 24);
    }

    @Override
    public final boolean isSimple() {
        return false;
    }

    @Override
    public final List getParameters() {
        return EmptyLists.INSTANCE;
    }

    public final AnnotatedTypeBase getMemberScope() {
        AnnotationSet.EMPTY.getClass();
        AnnotationSet scopeFactory = AnnotationSet.EMPTY;
        Scope scope = Timing.create("member scope for intersection type", this.types);
        ReactiveSource mapper = new ReactiveSource(12, this);
        return GeneratedSerializerDefaults.createMemberScope(scopeFactory, this, EmptyLists.INSTANCE, false, scope, mapper);
    }

    @Override
    public final Classifier getRoot() {
        return null;
    }

    @Override
    public final ErrorReporter2 getScope() {
        // Uses the first element in iteration order, that is, the first inserted; an empty set
        // throws NoSuchElementException here.
        ErrorReporter2 source = ((ProviderValue) this.types.iterator().next()).getSource().getScope();
        source.getClass();
        return source;
    }

    @Override
    public final Collection getComponentTypes() {
        return this.types;
    }
}
