/*
 * Holds two fixed string lists and two Pattern2 values built once at class load. It also provides
 * an FNV-1a string hash rendered in hex, plus small helpers for the add-then-multiply steps of
 * generated hashCode methods.
 */
package unnamed;

import java.util.List;

public abstract class HashUtils {
   public static final java.util.List allowedNames;
   public static final java.util.List restrictedNames;
   public static final Pattern2 primaryKey;
   public static final Pattern2 secondaryKey;

   static {
      ComposeHelpers.decodeString(-3335627395264905966L);
      allowedNames = ComposeSupport.listOfVararg(
         new String[]{
            ComposeHelpers.decodeString(-3335627567063597806L),
            ComposeHelpers.decodeString(-3335627622898172654L),
            ComposeHelpers.decodeString(-3335627691617649390L),
            ComposeHelpers.decodeString(-3335627756042158830L),
            ComposeHelpers.decodeString(-3335627811876733678L),
            ComposeHelpers.decodeString(-3335627850531439342L)
         }
      );
      restrictedNames = ComposeSupport.listOfVararg(
         new String[]{
            ComposeHelpers.decodeString(-3335627884891177710L),
            ComposeHelpers.decodeString(-3335627919250916078L),
            ComposeHelpers.decodeString(-3335627949315687150L)
         }
      );
      primaryKey = new Pattern2(ComposeHelpers.decodeString(-3335627966495556334L));
      secondaryKey = new Pattern2(ComposeHelpers.decodeString(-3335628026625098478L));
   }

   public static final java.lang.String fnv1aHash(java.lang.String value) {
      ComposeHelpers.decodeString(-3335627369495102190L);
      value.getClass();
      // FNV-1a 32-bit starts from the offset basis 0x811C9DC5, then for each char XORs it in and
      // multiplies by the prime 16777619, letting int overflow wrap. For "a" (0x61) this gives
      // 0xE40C292C. UTF-16 chars, not UTF-8 bytes, are mixed, so non-ASCII text hashes differently
      // from byte-based FNV-1a.
      int hash = -2128831035;

      for (int i = 0; i < value.length(); i++) {
         hash = (hash ^ value.charAt(i)) * 16777619;
      }

      BuiltinSerializers.ensureLoaded(16);
      // Masking with 0xFFFFFFFF reads the int as unsigned, so a negative int such as 0xE40C292C
      // still prints as a positive hex value with no minus sign.
      return ComposeUiHelpers.toUnsignedString(16, (long)hash & 4294967295L);
   }

   // Steps of generated hashCode methods: add the field's hash, then multiply.

   public static int mixString(String text, int hash, int multiplier) {
      return HashHelpers.hashString(text, hash, multiplier);
   }

   public static int combine(String text, int hash, int multiplier) {
      return HashHelpers.hashString(text, hash, multiplier);
   }

   public static int hashMixLong(int hash, long value, int multiplier) {
      return HashHelpers.mixLong(hash, value, multiplier);
   }

   public static int hashInt(int value, int hash, int multiplier) {
      // Integer.hashCode(value) is the value itself, so hash 10, value 3 and multiplier 31 give
      // (10 + 3) * 31 = 403.
      return (hash + Integer.hashCode(value)) * multiplier;
   }
}
