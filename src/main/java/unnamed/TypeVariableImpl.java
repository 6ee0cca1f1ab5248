package unnamed;

public final class TypeVariableImpl extends TypeVariableBase {
   public final VariableSource declaration;
   public final TypeVariableData typeVariable;
   public final Visitor resolver;

   public TypeVariableImpl(ChainedResolver declaration, TypeVariableData typeVariable, TypeKey resolver) {
      this.declaration = declaration;
      this.typeVariable = typeVariable;
      this.resolver = resolver;
   }

   /**
    * Wraps the variable's annotations in a new list on each call.
    */
   @Override
   public final Annotatable getDeclaredAnnotations() {
      TypeVariableData data = typeVariable;
      data.getClass();
      return new AnnotationList(data.annotations);
   }

   @Override
   public final TypeProjection getUpperBounds() {
      TypeVariableData data = typeVariable;
      data.getClass();
      return (new TypeBoundList(data.bounds)).visitAll(resolver);
   }

   @Override
   public final VariableSource getDeclaration() {
      return declaration;
   }

   @Override
   public final String getName() {
      return typeVariable.name;
   }
}
