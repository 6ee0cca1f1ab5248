/*
 * Settings record with three required strings (name, host, path) and three optional fields with
 * defaults (secure, port, enabled). One constructor builds it directly. A second fills in defaults
 * from a bitmask of the fields seen during deserialization. copy$default copies an instance while
 * optionally replacing secure or port. equals, hashCode and toString all use the six fields in
 * declaration order.
 */
package unnamed;

public final class ScrollSettings {
   public static final CompanionHelper Companion = new CompanionHelper();
   public final String name;
   public final String host;
   public final String path;
   public final boolean secure;
   public final int port;
   public final boolean enabled;

   public ScrollSettings(String name, String host, String path, boolean secure, int port, boolean enabled) {
      SerialUtils.checkNotNullArgs(-3336266104146461422L, -3336266117031363310L, host);
      ComposeHelpers.decodeString(-3336266168570970862L);
      this.name = name;
      this.host = host;
      this.path = path;
      this.secure = secure;
      this.port = port;
      this.enabled = enabled;
   }

   // Deserialization constructor: the low three bits of seenMask mark the required fields.
   public ScrollSettings(int seenMask, String name, String host, String path, boolean secure, int port, boolean enabled) {
      // Bits 1, 2 and 4 stand for name, host and path, and all three must be set. For example,
      // seenMask 5 gives 5 & 7 = 5, not 7, so the missing-field error is raised.
      byte requiredMask = 7;
      if (7 != (seenMask & 7)) {
         FieldChecks.throwMissingFields(seenMask, requiredMask, PreferencesSerializer.INSTANCE.getDescriptor());
         // Reaching this line raises NullPointerException, so construction never continues past a
         // missing required field.
         throw null;
      } else {
         this.name = name;
         this.host = host;
         this.path = path;
         // Missing optional bits replace the passed values with defaults. For example, seenMask 7
         // yields secure false, port 0 and enabled true.
         if ((seenMask & 8) == 0) {
            secure = false;
         }

         this.secure = secure;
         if ((seenMask & 16) == 0) {
            port = 0;
         }

         this.port = port;
         if ((seenMask & 32) == 0) {
            enabled = true;
         }

         this.enabled = enabled;
      }
   }

   /**
    * Bit 8 of mask keeps source.secure and bit 16 keeps source.port, ignoring the passed
    * arguments. Name, host, path and enabled always come from source, so mask 24 produces a copy
    * equal to source.
    */
   public static ScrollSettings copy$default(ScrollSettings source, boolean secure, int port, int mask) {
      String name = source.name;
      String host = source.host;
      String path = source.path;
      if ((mask & 8) != 0) {
         secure = source.secure;
      }

      if ((mask & 16) != 0) {
         port = source.port;
      }

      boolean enabled = source.enabled;
      source.getClass();
      ComposeHelpers.decodeString(-3336266194340774638L);
      // Name and path are null-checked here, and host goes through requireNonNullString, before
      // the direct constructor runs.
      if (name != null) {
         SerialUtils.requireNonNullString(-3336266207225676526L, host, -3336266258765284078L);
         if (path != null) {
            return new ScrollSettings(name, host, path, secure, port, enabled);
         } else {
            throw new NullPointerException();
         }
      } else {
         throw new NullPointerException();
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ScrollSettings)) {
         return false;
      } else {
         ScrollSettings that = (ScrollSettings)other;
         if (!ObjectUtils.areEqual(this.name, that.name)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.host, that.host)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.path, that.path)) {
            return false;
         } else if (this.secure != that.secure) {
            return false;
         } else if (this.port != that.port) {
            return false;
         } else {
            return this.enabled == that.enabled;
         }
      }
   }

   @Override
   public final int hashCode() {
      // name.hashCode() is called directly, so a null name throws NullPointerException here. The
      // remaining fields are folded in the same order that equals checks them.
      int nameHash = this.name.hashCode() * 31;
      int hostHash = StringBuilderUtil.addStringHash(this.host, nameHash, 31);
      int secureHash = ResourceUtils.hashCombine(StringBuilderUtil.addStringHash(this.path, hostHash, 31), 31, this.secure);
      int portHash = Utils.hashInt(this.port, secureHash, 31);
      return Boolean.hashCode(this.enabled) + portHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(ComposeHelpers.decodeString(-3336266284535087854L));
      SerialUtils.appendString(builder, this.name, -3336266344664629998L);
      SerialUtils.appendString(builder, this.host, -3336266409089139438L);
      SerialUtils.appendString(builder, this.path, -3336266447743845102L);
      Utils.appendBoolean(builder, this.secure, -3336266499283452654L);
      SerialUtils.appendIntWith(builder, this.port, -3336266537938158318L);
      return StringBuilderUtil.appendBoolChar(builder, this.enabled, ')');
   }
}
