/*
 * Wraps a single AnnouncementMessage as a Wrapper, handing equality and hashing to that message,
 * so wrappers of equal messages compare equal.
 */
package unnamed;

public final class WrappedValue implements Wrapper {
   public final AnnouncementMessage value;

   public WrappedValue(AnnouncementMessage value) {
      super();
      StringDecoder.decodeString(-3336966115096232686L);
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WrappedValue)) {
         return false;
      } else {
         WrappedValue that = (WrappedValue)other;
         if (!ObjectUtils.areEqual(this.value, that.value)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.value.hashCode();
   }

   @Override
   public final String toString() {
      // Renders a fixed prefix, the message's own text and a closing parenthesis.
      return StringDecoder.decodeString(-3336966166635840238L) + this.value + ")";
   }

   static {
      // Reading the companion field forces AnnouncementMessage to be initialized whenever
      // WrappedValue is.
      AnnouncementMessageCompanion companion = AnnouncementMessage.Companion;
   }
}
