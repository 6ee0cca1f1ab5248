/*
 * Type variable backed by a TypeVariableData record and its declaring source. Bounds are resolved
 * through the supplied visitor on each request, and annotations are wrapped from the record.
 */
package unnamed;

public final class TypeVariableImpl extends TypeVariableBase {
   public final VariableSource declaration;
   public final TypeVariableData typeVariable;
   public final Visitor resolver;

   public TypeVariableImpl(VariableSource declaration, TypeVariableData typeVariable, Visitor resolver) {
      this.declaration = declaration;
      this.typeVariable = typeVariable;
      this.resolver = resolver;
   }

   @Override
   public final Annotatable getDeclaredAnnotations() {
      TypeVariableData data = typeVariable;
      // typeVariable must be non-null, or getClass throws.
      data.getClass();
      return new AnnotationList(data.annotations);
   }

   @Override
   public final TypeProjection getUpperBounds() {
      TypeVariableData data = typeVariable;
      data.getClass();
      // A new substituted list is built on every call, with nothing cached here.
      return (new AbstractList2.Visited(data.bounds)).substitute(resolver);
   }

   @Override
   public final VariableSource getVariableSource() {
      return declaration;
   }

   @Override
   public final String getSymbol() {
      return typeVariable.name;
   }
}
