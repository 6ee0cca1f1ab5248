/*
 * Base for wildcard type descriptions; subclasses supply the upper and lower bounds. Equality,
 * hashing, printing and type comparison all derive from those bounds. Queries that mean nothing
 * for a wildcard, such as owner, erasure, component type or members, throw IllegalStateException
 * naming the wildcard, while the array, primitive and void checks answer false.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Iterator;

public abstract class WildcardTypeImpl extends AbstractGenericType {
  /**
   * Cached hash; zero means not yet computed.
   */
  public transient int hashCache;

  @Override public final boolean equals(Object other) {
    // Matches any generic type reporting wildcard kind, not only this class, comparing upper
    // bounds first and then lower bounds.
    return this == other || other instanceof MemberContainer.GenericSuperType
            && ((MemberContainer.GenericSuperType) other).getKind() == TypeResolver.WILDCARD
            && getUpperBounds().equals(((MemberContainer.GenericSuperType) other).getUpperBounds())
            && getLowerBounds().equals(((MemberContainer.GenericSuperType) other).getLowerBounds());
  }

  @Override public final MemberContainer.GenericSuperType getOwnerType() {
    throw new IllegalStateException("A wildcard does not imply an owner type: " + this);
  }

  @Override public final int hashCode() {
    int result;
    // A nonzero cache makes result zero here, which the check below turns into returning the
    // cache.
    if (hashCache != 0) {
      result = 0;
    } else {
      int lowerHash = 1;
      for (Object bound : getLowerBounds()) {
        lowerHash = 31 * lowerHash + bound.hashCode();
      }
      int upperHash = 1;
      for (Object bound : getUpperBounds()) {
        upperHash = 31 * upperHash + bound.hashCode();
      }
      // Each bound list is hashed like List.hashCode, starting at 1; with no lower bounds and one
      // upper bound of hash 5 this gives 1 ^ (31 + 5) = 37.
      result = lowerHash ^ upperHash;
    }
    // a zero result means the cached value is returned unchanged
    if (result == 0) {
      return hashCache;
    }
    // A computed hash of zero is never stored, so it is recomputed on each call.
    hashCache = result;
    return result;
  }

  @Override public final boolean isArray() {
    return false;
  }

  @Override public final boolean isPrimitive() {
    return false;
  }

  @Override public final Iterator<MemberContainer.GenericSuperType> iterator() {
    throw new IllegalStateException("A wildcard does not imply a super type definition: " + this);
  }

  @Override public final String toString() {
    StringBuilder result = new StringBuilder("?");
    TypeProjection bounds = getLowerBounds();
    // A lower bound takes precedence, and only its first element is printed, as in ? super
    // Integer.
    if (!bounds.isEmpty()) {
      result.append(" super ");
    } else {
      bounds = getUpperBounds();
      // A first upper bound of Object prints as a bare question mark.
      if (bounds.getFirst().equals(ClassTypeToken.of(Object.class))) {
        return "?";
      }
      result.append(" extends ");
    }
    return result.append(bounds.getFirst().getTypeName()).toString();
  }

  @Override public final TypeResolver getKind() {
    return TypeResolver.WILDCARD;
  }

  @Override public final VariableSource getVariableSource() {
    throw new IllegalStateException("A wildcard does not imply a type variable source: " + this);
  }

  @Override public final MemberContainer.GenericSuperType getComponentType() {
    throw new IllegalStateException("A wildcard does not imply a component type: " + this);
  }

  @Override public final Object accept(Visitor visitor) {
    return visitor.visitWildcard(this);
  }

  @Override public final String getSymbol() {
    throw new IllegalStateException("A wildcard does not imply a symbol: " + this);
  }

  @Override public final FieldCollection getFieldDefinitions() {
    throw new IllegalStateException("A wildcard does not imply field definitions: " + this);
  }

  @Override public boolean isSameType(Type other) {
    // Converts a reflective Type to a generic type with the default context, then compares bounds
    // through equals.
    return equals(TypeResolver.resolve(other, DefaultTypeContext.INSTANCE));
  }

  @Override public final boolean isVoid() {
    return false;
  }

  @Override public final Level getStackSize() {
    throw new IllegalStateException("A wildcard does not imply an operand stack size: " + this);
  }

  @Override public final TypeProjection getInterfaceTypes() {
    throw new IllegalStateException("A wildcard does not imply an interface type definition: " + this);
  }

  @Override public final TypeProjection getTypeArguments() {
    throw new IllegalStateException("A wildcard does not imply type arguments: " + this);
  }

  @Override public final MemberContainer.GenericSuperType getSuperType() {
    throw new IllegalStateException("A wildcard does not imply a super type definition: " + this);
  }

  @Override public final MemberContainer getErasure() {
    throw new IllegalStateException("A wildcard does not represent an erasable type: " + this);
  }

  @Override public final MethodCollection getMethodDefinitions() {
    throw new IllegalStateException("A wildcard does not imply method definitions: " + this);
  }
}
