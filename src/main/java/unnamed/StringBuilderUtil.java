/*
 * Static helpers for string building, hash mixing and element classification. Most methods append
 * to a caller-owned StringBuilder, changing it in place, and either return nothing or return a
 * snapshot of its text. Several decode a long key through StringDecoder before appending. The hash
 * helpers add one value's hash to a running int hash and multiply, wrapping on overflow.
 * classifyType maps an element to a TypeResult of kind 1, 2, 3, 5, 6 or 7, and resolveType wraps
 * that result when the declared type differs from the enclosing class; mapKindCode and mapFlagCode
 * accept kinds 1 to 7.
 */
package unnamed;

import java.util.List;
import java.util.Locale;

public abstract class StringBuilderUtil {
   /**
    * Maps kinds 1 to 7 onto four codes, with kinds 6 and 7 reusing the codes of 1 and 2, unlike
    * mapFlagCode; any other kind throws NullPointerException through throw null.
    */
   public static int mapKindCode(int kind) {
      switch (kind) {
         case 1:
            return 182;
         case 2:
            return 185;
         case 3:
            return 184;
         case 4:
         case 5:
            return 183;
         case 6:
            return 182;
         case 7:
            return 185;
         default:
            throw null;
      }
   }

   public static String joinWithInt(String prefix, int value, String suffix) {
      // A null prefix makes the StringBuilder constructor throw NullPointerException, while a null
      // suffix appends the text null.
      return (new StringBuilder(prefix)).append(value).append(suffix).toString();
   }

   /**
    * The enclosing element must be an EnclosingMethod or the cast throws ClassCastException; when
    * the declaring class name differs from the declared type name, the classification is wrapped
    * together with that declared type name.
    */
   public static TypeResult resolveType(SignatureTarget target) {
      EnclosingMethod enclosing = (EnclosingMethod) target.getEnclosing();
      if (!enclosing.getDeclaringClass().getName().equals(target.getDeclaredType().getName())) {
         TypeResult inner = classifyType(enclosing);
         return new WrappedInvocation(target.getDeclaredType().getName(), inner);
      } else {
         return classifyType(enclosing);
      }
   }

   /**
    * The decoded string is discarded, and bound.getClass() only forces a NullPointerException on a
    * null bound before the state is written.
    */
   public static void setCheckedValue(long field, String bound, MutableState mbState, String value) {
      StringDecoder.decodeString(field);
      bound.getClass();
      mbState.setValue(value);
   }

   /**
    * Unlike new StringBuilder(text), appending a null text gives the four characters null instead
    * of throwing.
    */
   public static StringBuilder newBuilder(String text) {
      return (new StringBuilder()).append(text);
   }

   /**
    * The caller's builder keeps both appended pieces; the returned string is a snapshot of it.
    */
   public static String appendLongAndFormat(long encoded, StringBuilder builder, String text) {
      builder.append(text);
      builder.append(StringDecoder.decodeString(encoded));
      return builder.toString();
   }

   /**
    * Same table as mapKindCode, except that kinds 6 and 7 share the code of kinds 4 and 5.
    */
   public static int mapFlagCode(int kind) {
      switch (kind) {
         case 1:
            return 182;
         case 2:
            return 185;
         case 3:
            return 184;
         case 4:
         case 5:
         case 6:
         case 7:
            return 183;
         default:
            throw null;
      }
   }

   public static String toLowerChecked(String info, Locale locale, long psi) {
      String lower = info.toLowerCase(locale);
      StringDecoder.decodeString(psi);
      lower.getClass();
      return lower;
   }

   public static String appendLong(long encoded, StringBuilder builder) {
      builder.append(StringDecoder.decodeString(encoded));
      return builder.toString();
   }

   /**
    * A null localized message appends null, and the logger is checked for null only after the
    * builder has already been extended.
    */
   public static String appendWithError(long encoded, StringBuilder builder, Throwable error, Object logger) {
      builder.append(StringDecoder.decodeString(encoded));
      builder.append(error.getLocalizedMessage());
      String result = builder.toString();
      logger.getClass();
      return result;
   }

   /**
    * Int arithmetic wraps on overflow; for example, hash 1, value 5 and multiplier 31 give (1 + 5)
    * * 31 = 186, since Long.hashCode(5) is 5.
    */
   public static int hashMixLong(int hash, long value, int multiplier) {
      return (hash + Long.hashCode(value)) * multiplier;
   }

   public static String concatIntString(int value, String prefix) {
      return (new StringBuilder(prefix)).append(value).toString();
   }

   /**
    * Checks run in a fixed order and the first match wins: null element, then modifier 8 (kind 3),
    * then array (kind 5), then modifier 2, which selects kinds 6/7 rather than 1/2, taking the
    * second kind of each pair for interface types. A non-null element must also be a
    * ModifiedElement.
    */
   public static TypeResult classifyType(EnclosingMethod element) {
      if (element.isNull()) {
         return NullStrategy.INSTANCE;
      } else {
         ModifiedElement modified = (ModifiedElement) element;
         if (modified.hasModifier(8)) {
            return new TypeKindResult(3, element, element.getType());
         } else if (element.isArray()) {
            return new TypeKindResult(5, element, element.getType());
         } else {
            return !modified.hasModifier(2) ? (element.getType().isInterface() ? new TypeKindResult(2, element, element.getType()) : new TypeKindResult(1, element, element.getType())) : new TypeKindResult(element.getType().isInterface() ? 7 : 6, element, element.getType());
         }
      }
   }

   public static void appendLongAndString(long value, StringBuilder builder, String text) {
      builder.append(LongEquality.of(value));
      builder.append(text);
   }

   /** Writes color (boxed) into the palette state. */
   public static void updateColor(long color, ParcelableState state) {
      state.setValue(new ColorValue(color));
   }

   /**
    * Wraps the raw long in LongEquality before storing it in the state.
    */
   public static void setLongValue(long value, ParcelableState state) {
      state.setValue(new LongEquality(value));
   }

   public static int hashMixString(String text, int hash, int multiplier) {
      return (hash + text.hashCode()) * multiplier;
   }

   /**
    * The list is appended through its toString, so a list of a and b followed by ';' gives [a, b];
    * and a null list appends null.
    */
   public static String appendListChar(StringBuilder builder, List<?> list, char suffix) {
      builder.append(list);
      builder.append(suffix);
      return builder.toString();
   }

   public static String concatLong(long value, String prefix) {
      return (new StringBuilder(prefix)).append(value).toString();
   }

   public static String concatStringsChar(String first, String second, char suffix) {
      return (new StringBuilder(first)).append(second).append(suffix).toString();
   }

   public static void appendTwoLongs(long encoded, long value, StringBuilder builder) {
      builder.append(StringDecoder.decodeString(encoded));
      builder.append(value);
   }

   public static String appendClassName(KClassFactory factory, Class<?> type, StringBuilder builder) {
      builder.append(factory.describe(type));
      return builder.toString();
   }

   /**
    * Kinds 1 and 2 give true, kinds 3 and 4 give false, and any other kind throws
    * NullPointerException.
    */
   public static boolean isKindValid(int kind) {
      boolean valid;
      if (kind != 1 && kind != 2) {
         if (kind != 3 && kind != 4) {
            throw null;
         }

         valid = false;
      } else {
         valid = true;
      }

      return valid;
   }

   public static StringBuilder buildString(String prefix, int value, String suffix) {
      return (new StringBuilder(prefix)).append(value).append(suffix);
   }

   /**
    * Because the left operand is a String, + appends the char as a character rather than as its
    * numeric value, so a, '-', b gives a-b.
    */
   public static String joinWithChar(String first, char separator, String second) {
      return first + separator + second;
   }

   /**
    * Uses the same fold as hashMixString but with the builder's hashCode; a null builder throws
    * NullPointerException.
    */
   public static int hashMixObject(Builder2 builder2, int startHash, int multiplier) {
      return (startHash + builder2.hashCode()) * multiplier;
   }

   public static String appendStringChar(StringBuilder builder, String text, char suffix) {
      builder.append(text);
      builder.append(suffix);
      return builder.toString();
   }

   public static String appendBoolChar(StringBuilder builder, boolean flag, char suffix) {
      builder.append(flag);
      builder.append(suffix);
      return builder.toString();
   }

   public static void appendListLong(StringBuilder builder, List<?> list, long encoded) {
      builder.append(list);
      builder.append(StringDecoder.decodeString(encoded));
   }

   /**
    * Forwards to hashMixString; for example, text a (hash 97), hash 0 and multiplier 31 give 3007.
    */
   public static int addStringHash(String text, int hash, int multiplier) {
      return hashMixString(text, hash, multiplier);
   }

   public static int hashString(String text, int hash, int multiplier) {
      return hashMixString(text, hash, multiplier);
   }

   public static StringBuilder builderOf(String text) {
      return newBuilder(text);
   }

   /**
    * This method and the next two forward unchanged to the builder helper with the same argument
    * shape.
    */
   public static String appendClosing(StringBuilder builder, boolean flag, char suffix) {
      return appendBoolChar(builder, flag, suffix);
   }

   public static String appendWithClosing(StringBuilder builder, String text, char suffix) {
      return appendStringChar(builder, text, suffix);
   }

   public static String appendTail(StringBuilder builder, List<?> list, char suffix) {
      return appendListChar(builder, list, suffix);
   }

   /** builder's text, then first and second, as one string. */
   public static String concat(StringBuilder builder, String first, String second) {
      builder.append(first);
      builder.append(second);
      return builder.toString();
   }

   /** first, separator, second as one string. */
   public static String concat(String first, char separator, String second) {
      return first + separator + second;
   }

   /** prefix, text, suffix as one string. */
   public static String concat(String prefix, String text, char suffix) {
      return prefix + text + suffix;
   }

   /** The first count characters of text (all of it when shorter). */
   public static String truncate(int count, String text) {
      // A negative count is rejected before substring; for example, count 3 on hello gives hel,
      // and count 10 gives hello.
      if (count < 0) {
         throw new IllegalArgumentException("Requested character count " + count + " is less than zero.");
      }
      return text.substring(0, Math.min(count, text.length()));
   }

   /** The formatted color, then the next label. */
   public static void appendColor(long color, StringBuilder builder, String label) {
      builder.append(ColorConstants.formatColor(color));
      builder.append(label);
   }

   /** The decoded label, then value; returns the text so far. */
   public static String appendIntWith(long encoded, StringBuilder builder, int value) {
      builder.append(StringDecoder.decodeString(encoded));
      builder.append(value);
      return builder.toString();
   }

   /** The decoded label, then value. */
   public static void appendLabeledLong(long encoded, long value, StringBuilder builder) {
      builder.append(StringDecoder.decodeString(encoded));
      builder.append(value);
   }

   /**
    * Passes both keys and the value unchanged to SerialUtils.
    */
   public static void checkNotNullArgs(long prefixKey, long nameKey, Object value) {
      SerialUtils.checkNotNullArgs(prefixKey, nameKey, value);
   }

   public static int hashLong(int hash, long value, int multiplier) {
      return hashMixLong(hash, value, multiplier);
   }

   public static String appendEnd(StringBuilder builder, boolean value, char end) {
      builder.append(value);
      builder.append(end);
      return builder.toString();
   }
}
