/*
 * Wraps a single value whose type is picked by kind: 0 means an Annotation, 1 an Enum, and any
 * other number a Class. Every method switches on kind and casts value, so a value of the wrong
 * type makes them throw ClassCastException. getKind reports 3 in all cases, so equals treats two
 * wrappers with equal values as equal whatever kind each one stores.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class TaggedValue2 extends Accessor2 {
   public final int kind;
   public final Object value;

   public TaggedValue2(int kind, Object value) {
      super();
      this.kind = kind;
      this.value = value;
   }

   /**
    * Any Accessor2 can be equal, not only a TaggedValue2, if its kind is 3 and its
    * value equals this value.
    */
   @Override
   public final boolean equals(Object other) {
      int kind = this.kind;
      Object value = this.value;
      boolean result = true;
      switch (kind) {
         case 0:
            // An identical reference is equal at once; otherwise result becomes false unless the
            // other Accessor2 passes the kind and value check.
            if (this != other) {
               if (other instanceof Accessor2) {
                  Accessor2 accessor = (Accessor2) other;
                  // Example: a kind-1 wrapper of some enum constant equals any Accessor2 whose
                  // getKind is 3 and whose getValue returns that same constant.
                  if (SerialUtils.isKindThree(accessor.getKind())
                        && ((Annotation) value).equals(accessor.getValue())) {
                     return result;
                  }
               }
               result = false;
            }
            return result;
         case 1:
            if (this != other) {
               if (other instanceof Accessor2) {
                  Accessor2 accessor = (Accessor2) other;
                  if (SerialUtils.isKindThree(accessor.getKind())
                        && ((Enum) value).equals(accessor.getValue())) {
                     return result;
                  }
               }
               result = false;
            }
            return result;
         default:
            if (this != other) {
               if (other instanceof Accessor2) {
                  Accessor2 accessor = (Accessor2) other;
                  if (SerialUtils.isKindThree(accessor.getKind())
                        && ((Class) value).equals(accessor.getValue())) {
                     return result;
                  }
               }
               result = false;
            }
            return result;
      }
   }

   @Override
   public final int hashCode() {
      // Hashes only the value, since equals compares only values and kinds of 3.
      switch (this.kind) {
         case 0:
            return ((Annotation) this.value).hashCode();
         case 1:
            return ((Enum) this.value).hashCode();
         default:
            return ((Class) this.value).hashCode();
      }
   }

   @Override
   public final String toString() {
      int kind = this.kind;
      Object value = this.value;
      switch (kind) {
         case 0:
            return ((Annotation) value).toString();
         case 1:
            return ((Enum) value).toString();
         default:
            // A Class is not printed with Class.toString; TypeNames2.DEFAULT formats it from a
            // ClassDescription of the type.
            return TypeNames2.DEFAULT.format(ClassDescription.forType((Class) value));
      }
   }

   @Override
   public final boolean accepts(Object key) {
      // Unlike equals, this tests the wrapped value directly against a raw key, not against
      // another Accessor2.
      switch (this.kind) {
         case 0:
            return ((Annotation) this.value).equals(key);
         case 1:
            return ((Enum) this.value).equals(key);
         default:
            return ((Class) this.value).equals(key);
      }
   }

   @Override
   public final Object getValue() {
      // Returns the stored object unchanged; the cast only checks that it matches the kind.
      switch (this.kind) {
         case 0:
            return (Annotation) this.value;
         case 1:
            return (Enum) this.value;
         default:
            return (Class) this.value;
      }
   }

   @Override
   public final int getKind() {
      switch (this.kind) {
         case 0:
            return 3;
         case 1:
            return 3;
         default:
            return 3;
      }
   }
}
