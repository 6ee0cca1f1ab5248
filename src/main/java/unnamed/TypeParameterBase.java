/*
 * Backs a type parameter whose upper bounds and type constructor are built lazily and then cached
 * in public fields. getUpperBounds fills upperBounds on first call; getTypeKey creates the inner
 * Constructor, whose supertypes read those cached bounds. Both lazy getters are synchronized on
 * the instance, so concurrent first calls do not build a value twice.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * A type parameter whose upper bounds are computed on first use: computeUpperBounds() gives
 * them as declared and resolveBounds() adjusts them.
 */
public abstract class TypeParameterBase implements TypeParameter {
    public final Object provider;
    public final Declaration containingDeclaration;
    public final Iterable annotations;
    public final EnumBase name;
    public final Variance variance;
    public final boolean reified;
    public final int index;
    public final Object checker;
    /**
     * Null until the first getUpperBounds call, then the resolved bounds.
     */
    public List upperBounds;
    /**
     * Null until the first getTypeKey call.
     */
    public ViewTree typeConstructor;

    public TypeParameterBase(Object provider, Declaration containingDeclaration, Iterable annotations, EnumBase name, Variance variance, boolean reified, int index, Object checker) {
        this.provider = provider;
        this.containingDeclaration = containingDeclaration;
        this.annotations = annotations;
        this.name = name;
        this.variance = variance;
        this.reified = reified;
        this.index = index;
        this.checker = checker;
    }

    public abstract List resolveBounds(List bounds);

    public abstract List computeUpperBounds();

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public Declaration getContainer() {
        return containingDeclaration;
    }

    @Override
    public synchronized List getUpperBounds() {
        // If resolveBounds returns null, the work is simply repeated on the next call.
        if (upperBounds == null) {
            // A subclass whose computeUpperBounds or resolveBounds calls getUpperBounds recurses
            // without end, since the lock is reentrant and the field is still null here.
            upperBounds = resolveBounds(computeUpperBounds());
        }
        return upperBounds;
    }

    @Override
    public synchronized ViewTree getTypeKey() {
        if (typeConstructor == null) {
            // Built once and returned again on later calls.
            typeConstructor = new Constructor();
        }
        return typeConstructor;
    }

    @Override
    public String toString() {
        return name.asString();
    }

    /** The constructor of this parameter's type: its supertypes are its bounds. */
    public final class Constructor implements ViewTree {
        @Override
        public List getParameters() {
            // The type of a type parameter takes no type arguments of its own.
            return Collections.emptyList();
        }

        @Override
        public Collection getComponentTypes() {
            // Reads the enclosing parameter's cached bounds, triggering their computation if this
            // is the first access.
            return getUpperBounds();
        }

        @Override
        public Classifier getRoot() {
            // The classifier behind this constructor is the enclosing type parameter itself.
            return TypeParameterBase.this;
        }

        @Override
        public boolean isSimple() {
            return true;
        }

        @Override
        public ErrorReporter2 getScope() {
            return ErrorReporter2.INSTANCE;
        }

        @Override
        public String toString() {
            return name.asString();
        }
    }
}
