/*
 * Static helpers called by generated code: toString building, hash-combining steps, parameter null
 * checks, path resolution, names for small int codes, and a few list and reflection conversions.
 * Many methods are aliases that forward to a core helper here, so changing a core helper changes
 * all of its aliases. Null checks use getClass(), which throws NullPointerException on null.
 * Strings decoded from name keys in those checks are computed and then discarded.
 */
package unnamed;

import android.widget.Toast;

import java.nio.file.Path;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

public abstract class Utils {
   /**
    * Unboxing value throws NullPointerException when it is null. The decoded name is discarded,
    * and target is only null-checked.
    */
   public static int unboxChecked(Integer value, long nameKey, CheckedValue target) {
      int intValue = value;
      ComposeHelpers.decodeString(nameKey);
      target.getClass();
      return intValue;
   }

   public static StringBuilder builderOf(String prefix, TextPart part, String suffix) {
      return new StringBuilder(prefix).append(part).append(suffix);
   }

   /**
    * One multiply-and-add hash step: (Float.hashCode(value) + hash) * multiplier.
    */
   public static int hashStep(float value, int hash, int multiplier) {
      return (Float.hashCode(value) + hash) * multiplier;
   }

   /**
    * Appends the set's toString, then the string decoded from suffixKey.
    */
   public static void appendWithSuffix(StringBuilder builder, Set set, long suffixKey) {
      builder.append(set);
      builder.append(ComposeHelpers.decodeString(suffixKey));
   }

   public static void appendWithSuffix(long value, long suffixKey, StringBuilder builder) {
      builder.append(value);
      builder.append(ComposeHelpers.decodeString(suffixKey));
   }

   /**
    * Example: joinInts("(", "x", 3, 4) returns "(3x4". No closing text is added.
    */
   public static String joinInts(String prefix, String separator, int first, int second) {
      return new StringBuilder(prefix).append(first).append(separator).append(second).toString();
   }

   /**
    * Example: hashStep(5, 0, 31) is (5 + 0) * 31 = 155, and int overflow wraps silently.
    */
   public static int hashStep(int value, int hash, int multiplier) {
      return (Integer.hashCode(value) + hash) * multiplier;
   }

   /**
    * Decodes and compiles the pattern on every call. An invalid pattern makes Pattern.compile
    * throw PatternSyntaxException.
    */
   public static Pattern compilePattern(long patternKey) {
      Pattern pattern = Pattern.compile(ComposeHelpers.decodeString(patternKey));
      pattern.getClass();
      return pattern;
   }

   public static String prefixed(Labeled value, String prefix) {
      return new StringBuilder(prefix).append(value).toString();
   }

   public static String join(String first, String second, String third) {
      return new StringBuilder(first).append(second).append(third).toString();
   }

   public static int unboxChecked(Integer value, long nameKey, CheckedItem target) {
      int intValue = value;
      ComposeHelpers.decodeString(nameKey);
      target.getClass();
      return intValue;
   }

   /**
    * value is only null-checked. The returned string comes from resultKey, not from value.
    */
   public static String decodeChecked(long nameKey, long resultKey, String value) {
      ComposeHelpers.decodeString(nameKey);
      value.getClass();
      return ComposeHelpers.decodeString(resultKey);
   }

   // Kinds 1 and 2 give false, 3 and 4 give true; anything else throws.
   public static boolean isKindThreeOrFour(int kind) {
      if (kind != 1 && kind != 2) {
         if (kind != 3) {
            if (kind != 4) {
               // throw null raises a NullPointerException.
               throw null;
            }
            return true;
         }
         return true;
      }
      return false;
   }

   public static void appendWithSuffix(StringBuilder builder, boolean flag, long suffixKey) {
      builder.append(flag);
      builder.append(ComposeHelpers.decodeString(suffixKey));
   }

   /**
    * Returns quietly for null. Any non-null value goes to Failures.fail().
    */
   public static void checkAbsent(Object value) {
      if (value == null) {
         return;
      }
      Failures.fail();
   }

   /**
    * Has source write into a fresh Collector and returns that collector.
    */
   public static Collector collect(Source source) {
      Collector collector = new Collector();
      source.writeTo(collector);
      return collector;
   }

   /**
    * Attaches source to target at index first, then binds other with binding.
    */
   public static void link(int index, Source source, Target target, Source other, Binding binding) {
      Links.attach(target, source, index);
      Links.bind(other, binding);
   }

   /**
    * locale is only null-checked. The lowering uses targetLocale.
    */
   public static String lowerCaseChecked(long nameKey, Locale locale, String value, Locale targetLocale) {
      ComposeHelpers.decodeString(nameKey);
      locale.getClass();
      return value.toLowerCase(targetLocale);
   }

   /**
    * Resolves the decoded child name against path, then null-checks the result.
    */
   public static Path resolveChecked(long childKey, long nameKey, Path path) {
      Path resolved = path.resolve(ComposeHelpers.decodeString(childKey));
      ComposeHelpers.decodeString(nameKey);
      resolved.getClass();
      return resolved;
   }

   public static void checkList(long nameKey, List list, long otherKey) {
      ComposeHelpers.decodeString(nameKey);
      list.getClass();
      ComposeHelpers.decodeString(otherKey);
   }

   /**
    * Example: a builder holding "Box(w=" with value 3 and end ')' returns "Box(w=3)".
    */
   public static String finish(StringBuilder builder, int value, char end) {
      builder.append(value);
      builder.append(end);
      return builder.toString();
   }

   public static int unboxChecked(Integer value, long nameKey, CheckedEntry target) {
      int intValue = value;
      ComposeHelpers.decodeString(nameKey);
      target.getClass();
      return intValue;
   }

   /**
    * Mode 1 maps to Read and mode 2 to Write. Any other mode returns the literal string "null".
    */
   public static String accessName(int mode) {
      if (mode != 1) {
         if (mode != 2) {
            return "null";
         }
         return "Write";
      }
      return "Read";
   }

   public static void checkValue(long nameKey, CheckedValue value, long otherKey) {
      ComposeHelpers.decodeString(nameKey);
      value.getClass();
      ComposeHelpers.decodeString(otherKey);
   }

   public static String finish(StringBuilder builder, String first, String second) {
      builder.append(first);
      builder.append(second);
      return builder.toString();
   }

   public static int hashStep(Set set, int hash, int multiplier) {
      return (set.hashCode() + hash) * multiplier;
   }

   /**
    * Passes the five ints to Validators.check in argument order. What counts as valid is decided
    * there.
    */
   public static void checkAll(int first, int second, int third, int fourth, int fifth) {
      Validators.check(first);
      Validators.check(second);
      Validators.check(third);
      Validators.check(fourth);
      Validators.check(fifth);
   }

   /**
    * Uses the context from AppContext.get(). Toast.makeText needs a thread with a Looper.
    */
   public static void showToast(int duration, String text) {
      Toast.makeText(AppContext.get(), text, duration).show();
   }

   /**
    * Kinds 1 to 4 map to DECLARATION, FAKE_OVERRIDE, DELEGATION and SYNTHESIZED. Any other kind
    * returns the literal string "null".
    */
   public static String originName(int kind) {
      if (kind != 1) {
         if (kind != 2) {
            if (kind != 3) {
               if (kind != 4) {
                  return "null";
               }
               return "SYNTHESIZED";
            }
            return "DELEGATION";
         }
         return "FAKE_OVERRIDE";
      }
      return "DECLARATION";
   }

   /** The top-aligned vertical arrangement columns start from. */
   public static final Object topArrangement = AlignKind.TOP;

   /**
    * Arrays.asList gives a fixed-size list backed by items. Writes show through to the array, and
    * add or remove throw.
    */
   public static java.util.List toList(Object[] items) {
      return java.util.Arrays.asList(items);
   }

   /** A new mutable list of the given values. */
   public static java.util.List newMutableList(Object[] values) {
      return ArrayUtils.toArrayList(values);
   }

   /** The Kotlin class of a Java class. */
   public static kotlin.reflect.KClass kotlinClass(Class type) {
      return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type);
   }

   /** The class of an annotation. */
   public static Class annotationClass(java.lang.annotation.Annotation annotation) {
      return annotation.annotationType();
   }

   /** Unboxes value (NullPointerException when null); owner, a lambda receiver, is only null-checked. */
   public static int unboxIntWithOwner(Integer value, long nameKey, Object owner) {
      int intValue = value;
      ComposeHelpers.decodeString(nameKey);
      owner.getClass();
      return intValue;
   }

   /**
    * Alias of unboxIntWithOwner, with the same null behaviour.
    */
   public static int unboxIntWithCheck(Integer value, long nameKey, Object owner) {
      return unboxIntWithOwner(value, nameKey, owner);
   }

   /** Null-checks value, a parameter whose hidden name is nameKey. */
   public static void checkPair(long methodKey, Object value, long nameKey) {
      // Unlike the getClass() checks, this one throws with the decoded parameter name as its
      // message.
      if (value == null) {
         throw new NullPointerException(StringDecoder.decodeString(nameKey));
      }
   }

   /** Sets the composite key hash on the current node and runs its update block. */
   public static void applyBoth(int hash, Composer composer, Object setKeyHash, Composer target, Object update) {
      Updaters.updateKeyHash(hash, composer, setKeyHash, update);
   }

   /** The flag, then the decoded next label (data-class toString). */
   public static void appendBoolean(StringBuilder builder, boolean value, long labelKey) {
      builder.append(value);
      builder.append(StringDecoder.decodeString(labelKey));
   }

   /**
    * Forwards to the int hashStep, so hashInt(5, 0, 31) is also 155.
    */
   public static int hashInt(int value, int hash, int multiplier) {
      return hashStep(value, hash, multiplier);
   }

   /** Null-checks value (named by nameKey) and returns the string decoded from resultKey. */
   public static String checkedString(long nameKey, long resultKey, String value) {
      // Same as decodeChecked: the result is the resultKey string, and value is only null-checked.
      return decodeChecked(nameKey, resultKey, value);
   }

   // The same helpers under the names other generated code uses.

   public static Path requirePath(long childKey, long nameKey, Path path) {
      // This and the next three Path helpers forward to resolveChecked with unchanged arguments,
      // so all of them share its resolution and null check.
      return resolveChecked(childKey, nameKey, path);
   }

   public static Path decodePath(long childKey, long nameKey, Path path) {
      return resolveChecked(childKey, nameKey, path);
   }

   public static Path resolveChild(long childKey, long nameKey, Path path) {
      return resolveChecked(childKey, nameKey, path);
   }

   public static Path resolvePath(long childKey, long nameKey, Path path) {
      return resolveChecked(childKey, nameKey, path);
   }

   /**
    * Forwards to appendWithSuffix(long, long, StringBuilder), keeping its argument order.
    */
   public static void appendLongs(long value, long suffixKey, StringBuilder builder) {
      appendWithSuffix(value, suffixKey, builder);
   }

   /**
    * Forwards to the Set overload of appendWithSuffix.
    */
   public static void appendSet(StringBuilder builder, Set set, long suffixKey) {
      appendWithSuffix(builder, set, suffixKey);
   }

   /**
    * Forwards to the Set hashStep: (set.hashCode() + hash) * multiplier.
    */
   public static int hashSet(Set set, int hash, int multiplier) {
      return hashStep(set, hash, multiplier);
   }

   /**
    * Forwards to the float hashStep.
    */
   public static int hashFloat(float value, int hash, int multiplier) {
      return hashStep(value, hash, multiplier);
   }

   /**
    * Alias of checkList: list is null-checked, and both decoded strings are discarded.
    */
   public static void checkParameter(long nameKey, List list, long otherKey) {
      checkList(nameKey, list, otherKey);
   }
}
