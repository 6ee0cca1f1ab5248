/*
 * Presents a LayoutNode as a method-like element owned by the given DeclaringType. Name,
 * annotations and modifiers come from the node, with the modifiers adjusted. Parameter and super
 * types are given in erased form, and no enclosing method is reported.
 */
package unnamed;

public final class ClassAdapter extends MethodAdapterBase {
   public final DeclaringType classifier;
   public final LayoutNode javaClass;

   @Override
   public final MemberContainer getOwnerType() {
      return this.classifier;
   }

   public ClassAdapter( DeclaringType classifier, LayoutNode javaClass) {
      this.classifier = classifier;
      this.javaClass = javaClass;
   }

   @Override
   public final Annotatable getDeclaredAnnotations() {
      return this.javaClass.getDeclaredAnnotations();
   }

   // adds the bridge and synthetic flags and clears the native flag
   @Override
   public final int getModifiers() {
      // For example 0x101 becomes 0x1141 after the OR and 0x1041 after 0x100 is cleared.
      return (this.javaClass.getModifiers() | 0x1040) & ~0x100;
   }

   @Override
   public final TypeProjection getEmptyList() {
      return new EmptyTypeList();
   }

   @Override
   public final TypeProjection getSuperTypes() {
      return this.javaClass.getCoordinates().asErasures();
   }

   @Override
   public final ElementSource getTypeInfo() {
      // Parameter types come from the node's scope, are erased, and are wrapped together with this
      // adapter.
      return new ArgumentList(this, this.javaClass.getMeasureScope().getScope().asErasures());
   }

   @Override
   public final String getSimpleName() {
      return this.javaClass.getName();
   }

   @Override
   public final MemberContainer.GenericSuperType getDeclaringClass() {
      return this.javaClass.getLookaheadAlignmentLines().asGeneric();
   }

   @Override
   public final EnclosingMethod getEnclosingMethod() {
      return null;
   }
}
