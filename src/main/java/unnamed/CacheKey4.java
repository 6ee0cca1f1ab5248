/*
 * Immutable key made of an owner direction, a name and a type, with value equality and a matching
 * hash so it can index hash-based maps. equals compares the owner by identity and the other two
 * fields through ObjectUtils.areEqual, and hashCode folds the same three fields in the same order.
 */
package unnamed;

public final class CacheKey4 {
   public final Direction owner;
   public final String name;
   public final TypeRef type;

   public CacheKey4(Direction owner, String name, TypeRef type) {
      // The decoded strings are discarded, so the constructor only stores its three arguments.
      ComposeHelpers.decodeString(-3336837038444085998L);
      ComposeHelpers.decodeString(-3336837059918922478L);
      ComposeHelpers.decodeString(-3336837089983693550L);
      this.owner = owner;
      this.name = name;
      this.type = type;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof CacheKey4) {
         CacheKey4 key = (CacheKey4) other;
         // Owner uses != and not equals, so two keys match only when they hold the same Direction
         // instance.
         if (this.owner != key.owner) {
            return false;
         } else if (!ObjectUtils.areEqual(this.name, key.name)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.type, key.type)) {
            return false;
         } else {
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // The hash is owner*31, then combined with name, then type's hash is added. Owner and type
      // must be non-null here, or this throws NullPointerException.
      int result = this.owner.hashCode() * 31;
      int combined = HashUtils.combine(this.name, result, 31);
      return this.type.hashCode() + combined;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(ComposeHelpers.decodeString(-3336837261782385390L));
      builder.append(this.owner);
      builder.append(ComposeHelpers.decodeString(-3336837412106240750L));
      SerialUtils.appendString(builder, this.name, -3336837455055913710L);
      return builder.append(this.type).append(')').toString();
   }
}
