/*
 * Shared behavior for generic type variables. Identity is the symbol plus the declaring source,
 * compared against any generic type whose kind is a variable, and the hash uses the same two
 * values. Queries that only fit concrete types, such as fields, methods, super types or type
 * arguments, throw IllegalStateException naming the variable. Erasure comes from the first upper
 * bound.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.List;

public abstract class TypeVariableBase extends AbstractGenericType implements ClassVisitor {
   /**
    * Holds the hash computed on an earlier call; zero means it has not been computed yet.
    */
   public transient int cachedHashCode;

   @Override
   public final boolean equals( Object other ) {
      if ( this == other ) {
         return true;
      } else {
         if ( other instanceof MemberContainer.GenericSuperType ) {
            MemberContainer.GenericSuperType otherType = (MemberContainer.GenericSuperType) other;
            // Matches any implementation, not only this class, when kind, symbol and source all
            // agree.
            if ( otherType.getKind().isVariable() && this.getSymbol().equals( otherType.getSymbol() ) && this.getVariableSource().equals( otherType.getVariableSource() ) ) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final TypeProjection getLowerBounds() {
      // Each throwing query puts the variable's symbol, through toString, into its message.
      throw new IllegalStateException((new StringBuilder()).append( "A type variable does not imply lower bounds: " ).append( this ).toString());
   }

   @Override
   public final MemberContainer.GenericSuperType getOwnerType() {
      throw new IllegalStateException((new StringBuilder()).append( "A type variable does not imply an owner type: " ).append( this ).toString());
   }

   @Override
   public final String getTypeName() {
      // Type name, label and toString all return the bare symbol.
      return this.getSymbol();
   }

   @Override
   public final int hashCode() {
      int hashCode;
      if ( this.cachedHashCode != 0 ) {
         hashCode = 0;
      } else {
         // For example a source hash of 5 and a symbol hash of 3 give 5 ^ 3 = 6, which is then
         // stored.
         hashCode = this.getVariableSource().hashCode() ^ this.getSymbol().hashCode();
      }

      // A hash that computes to zero is never cached, so it is recomputed on every call.
      if ( hashCode == 0 ) {
         return this.cachedHashCode;
      } else {
         this.cachedHashCode = hashCode;
         return hashCode;
      }
   }

   @Override
   public final boolean isArray() {
      // Type variables are reported as neither array, primitive nor special.
      return false;
   }

   @Override
   public final boolean isPrimitive() {
      return false;
   }

   @Override
   public final Iterator iterator() {
      throw new IllegalStateException((new StringBuilder()).append( "A type variable does not imply a super type definition: " ).append( this ).toString());
   }

   @Override
   public final String toString() {
      return this.getSymbol();
   }

   @Override
   public final TypeResolver getKind() {
      return TypeResolver.VARIABLE;
   }

   @Override
   public final MemberContainer.GenericSuperType getComponentType() {
      throw new IllegalStateException((new StringBuilder()).append( "A type variable does not imply a component type: " ).append( this ).toString());
   }

   @Override
   public final Object accept( Visitor visitor ) {
      // Visitors are sent to their type-variable case.
      return visitor.visitTypeVariable( this );
   }

   @Override
   public final FieldCollection getFields() {
      throw new IllegalStateException((new StringBuilder()).append( "A type variable does not imply field definitions: " ).append( this ).toString());
   }

   @Override
   public boolean isSameType( Type type ) {
      // The reflective type is first resolved into this model and then compared with equals.
      return this.equals( TypeResolver.resolve( type, DefaultTypeContext.INSTANCE ) );
   }

   @Override
   public final boolean isSpecialType() {
      return false;
   }

   @Override
   public final Level getStackSize() {
      return Level.SINGLE;
   }

   @Override
   public final TypeProjection getInterfaceTypes() {
      throw new IllegalStateException((new StringBuilder()).append( "A type variable does not imply an interface type definition: " ).append( this ).toString());
   }

   @Override
   public final String getLabel() {
      return this.getSymbol();
   }

   @Override
   public final TypeProjection getTypeArguments() {
      throw new IllegalStateException((new StringBuilder()).append( "A type variable does not imply type arguments: " ).append( this ).toString());
   }

   @Override
   public final MemberContainer.GenericSuperType getSuperType() {
      throw new IllegalStateException((new StringBuilder()).append( "A type variable does not imply a super type definition: " ).append( this ).toString());
   }

   @Override
   public final MemberContainer getErasure() {
      List upperBounds = this.getUpperBounds();
      // With no bounds the erasure is Object; otherwise the first bound decides, so T extends
      // Number & Comparable erases to Number.
      if ( upperBounds.isEmpty() ) {
         return ClassDescription.forType( Object.class );
      }
      return ( (MemberContainer.GenericSuperType) upperBounds.get( 0 ) ).getErasure();
   }

   @Override
   public final MethodCollection getMethods() {
      throw new IllegalStateException((new StringBuilder()).append( "A type variable does not imply method definitions: " ).append( this ).toString());
   }
}
