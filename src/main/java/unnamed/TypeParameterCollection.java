/*
 * Wraps another method list without copying it: size follows methods, and each get builds a fresh
 * SubstitutedMethod around the element at that index, so two calls for one index yield distinct
 * objects. The visitor runs only when a wrapper's return type or substitutions are asked for, and
 * again on each such request. Names, descriptors and modifiers stay those of the wrapped method,
 * so the JVM-level signature is unchanged even when the visible types differ.
 */
package unnamed;

import java.util.AbstractList;

/**
 * The methods of a type as seen from a generic form of it (owner): each method's return and
 * parameter types are passed through the visitor; everything else is the method's own.
 */
public final class TypeParameterCollection extends AbstractList implements MethodCollection {
    public final MemberContainer.GenericSuperType owner;
    public final MethodCollection methods;
    public final Visitor visitor;

    public TypeParameterCollection(MemberContainer.GenericSuperType owner, MethodCollection methods, Visitor visitor) {
        this.owner = owner;
        this.methods = methods;
        this.visitor = visitor;
    }

    @Override
    public EnclosingMethod get(int index) {
        // The cast expects methods to hold EnclosingMethod elements; anything else fails here with
        // ClassCastException.
        return new SubstitutedMethod((EnclosingMethod) methods.get(index), visitor);
    }

    @Override
    public int size() {
        return methods.size();
    }

    /** A method whose return and parameter types are passed through the visitor. */
    public static final class SubstitutedMethod implements EnclosingMethod {
        public final EnclosingMethod method;
        public final Visitor visitor;

        public SubstitutedMethod(EnclosingMethod method, Visitor visitor) {
            this.method = method;
            this.visitor = visitor;
        }

        @Override
        public MemberContainer.GenericSuperType getReturnType() {
            // The visitor's result is cast to GenericSuperType, so a visitor used here must return
            // that type for a return type.
            return (MemberContainer.GenericSuperType) method.getReturnType().accept(visitor);
        }

        @Override
        public TypeProjection getSubstitutions() {
            // Unlike getTypeVariables and getBounds below, these types go through the visitor.
            return new MappedList(method.getSubstitutions(), visitor);
        }

        @Override
        public Annotatable getDeclaredAnnotations() {
            return method.getDeclaredAnnotations();
        }

        @Override
        public int getModifiers() {
            return method.getModifiers();
        }

        @Override
        public String getName() {
            return method.getName();
        }

        @Override
        public String getInternalName() {
            return method.getInternalName();
        }

        @Override
        public String getDescriptor() {
            // Left as the wrapped method's descriptor, so report-style code emitting a call still
            // uses the erased signature.
            return method.getDescriptor();
        }

        @Override
        public boolean isConstructor() {
            return method.isConstructor();
        }

        @Override
        public boolean isInline() {
            return method.isInline();
        }

        @Override
        public MemberContainer getContainingClass() {
            return method.getContainingClass();
        }

        @Override
        public TypeProjection getTypeVariables() {
            // Type variables and bounds are handed over unvisited, exactly as the wrapped method
            // declares them.
            return method.getTypeVariables();
        }

        @Override
        public ElementSource getSource() {
            return method.getSource();
        }

        @Override
        public ConstantValue getConstantValue() {
            return method.getConstantValue();
        }

        @Override
        public MemberContainer.GenericSuperType findType(String name) {
            return method.findType(name);
        }

        @Override
        public boolean isResolved() {
            return method.isResolved();
        }

        @Override
        public VariableSource getEnclosingSource() {
            return method.getEnclosingSource();
        }

        @Override
        public MemberContainer.GenericSuperType findTypeVariable(String name) {
            return method.findTypeVariable(name);
        }

        @Override
        public TypeProjection getBounds() {
            return method.getBounds();
        }

        @Override
        public Object accept(VariableSourceVisitor sourceVisitor) {
            // The visitor receives this wrapper, not the inner method, so it sees the visited
            // return and parameter types.
            return sourceVisitor.visitMethod(this);
        }

        @Override
        public String toString() {
            // Prints as the wrapped method, so messages do not reveal the wrapper.
            return method.toString();
        }
    }
}
