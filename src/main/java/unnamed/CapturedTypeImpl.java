/*
 * Captured type wrapping a projection, with a constructor reference, a nullability flag and
 * attributes. Every change to nullability, substitution or attributes returns a new instance
 * instead of mutating this one. Nullability changes return this unchanged when the flag already
 * matches. It has no type arguments, and its member scope is an error scope of the captured-type
 * kind.
 */
package unnamed;

import java.util.List;

public final class CapturedTypeImpl extends AnnotatedTypeBase implements CapturedMarker {
    public final Projection constructorProjection;

    public final CapturedConstructor typeParameter;

    public final boolean markedNullable;

    public final TypeAttributes attributes;

    public CapturedTypeImpl(Projection constructorProjection,
                            CapturedConstructor typeParameter,
                            boolean markedNullable, TypeAttributes attributes) {
        // getClass() throws NullPointerException on null, so the projection and attributes must be
        // non-null; typeParameter is not checked.
        constructorProjection.getClass();
        attributes.getClass();
        super();
        this.constructorProjection = constructorProjection;
        this.typeParameter = typeParameter;
        this.markedNullable = markedNullable;
        this.attributes = attributes;
    }

    @Override
    public final TypeConstructorBase getTypeParameter() {
        return typeParameter;
    }

    @Override
    public final boolean isMarkedNullable() {
        return markedNullable;
    }

    @Override
    public final ResolvedType withNullability(boolean newNullability) {
        // Returns the same instance when the requested flag already matches, so no new object is
        // made.
        return newNullability == markedNullable ? this : new CapturedTypeImpl(constructorProjection, typeParameter, newNullability, attributes);
    }

    @Override
    public final ResolvedType substitute(Substitutor substitutor) {
        substitutor.getClass();
        // Only the projection is substituted; typeParameter, nullability and attributes carry over
        // unchanged, and substituteType does exactly the same.
        return new CapturedTypeImpl(constructorProjection.substitute(substitutor), typeParameter, markedNullable, attributes);
    }

    @Override
    public final TypeReference substituteType(Substitutor substitutor) {
        substitutor.getClass();
        return new CapturedTypeImpl(constructorProjection.substitute(substitutor), typeParameter, markedNullable, attributes);
    }

    @Override
    public final AnnotatedTypeBase makeNullableAsSpecified(boolean newNullability) {
        return newNullability == markedNullable ? this : new CapturedTypeImpl(constructorProjection, typeParameter, newNullability, attributes);
    }

    @Override
    public final AnnotatedTypeBase replaceAnnotations(TypeAttributes newAnnotations) {
        newAnnotations.getClass();
        return new CapturedTypeImpl(constructorProjection, typeParameter, markedNullable, newAnnotations);
    }

    @Override
    public final TypeScope getMemberScope() {
        String[] formatArgs = new String[0];
        // The captured-type scope kind is passed with the flag true and an empty format-argument
        // array.
        return ErrorTypes.createScope(ErrorScopeKind.CAPTURED_TYPE_SCOPE, true, formatArgs);
    }

    @Override
    public final List getArguments() {
        return EmptyLists.EMPTY;
    }

    @Override
    public final TypeAttributes getAttributes() {
        return attributes;
    }

    @Override
    public final String toString() {
        // Example: a nullable capture of projection P prints as Captured(P)?, and a non-null one
        // prints as Captured(P).
        return "Captured(" + constructorProjection + ')' + (this.isMarkedNullable() ? "?" : "");
    }
}
