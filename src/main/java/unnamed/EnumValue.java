/*
 * Value object naming one enum entry by classId and entryName. Equality, hashing and text output
 * all use both fields, so two instances with the same pair are interchangeable.
 */
package unnamed;

public final class EnumValue extends AbstractValue {
   public final String classId;
   public final String entryName;

   public EnumValue(String classId, String entryName) {
      super();
      this.classId = classId;
      this.entryName = entryName;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EnumValue)) {
         return false;
      } else {
         EnumValue value = (EnumValue)other;
         // Checks.areEqual compares classId first. entryName is compared only when the class ids
         // match.
         if (!Checks.areEqual(this.classId, value.classId)) {
            return false;
         } else {
            return Checks.areEqual(this.entryName, value.entryName);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Computes 31 * classId hash + entryName hash, so equal pairs hash alike. A null field would
      // throw NullPointerException here.
      int hash = this.classId.hashCode() * 31;
      return this.entryName.hashCode() + hash;
   }

   @Override
   public final String toString() {
      // Builds "EnumValue(" + classId + "." and passes entryName and ')' to
      // TextFormat.appendClosed to finish the text.
      return TextFormat.appendClosed(new StringBuilder("EnumValue(").append(this.classId).append('.'), this.entryName, ')');
   }
}
