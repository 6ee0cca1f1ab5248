/*
 * Recognizes input strings against two fixed families of encoded constants and checks them against
 * an expected value. The static initializer decodes two host lists and merges them into ALL_HOSTS,
 * primary entries first, then alternate ones. It also decodes a single pattern. normalizeHost and
 * parseScheme each map a raw string to one of two canonical constants or to null. matchesHost and
 * matchesAllowed wrap those mappers with a comparison to the caller's expected string.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class HostMatcher2 {
   public static final LinkedHashSet PRIMARY_HOSTS;
   public static final LinkedHashSet ALT_HOSTS;
   public static final LinkedHashSet ALL_HOSTS;
   public static final Set PATTERNS;

   static {
      ComposeHelpers.decodeString(-3337086545979212526L);
      ComposeHelpers.decodeString(-3337086610403721966L);
      ComposeHelpers.decodeString(-3337086700598035182L);
      ComposeHelpers.decodeString(-3337086807972217582L);
      ComposeHelpers.decodeString(-3337086872396727022L);
      ComposeHelpers.decodeString(-3337086919641367278L);
      PRIMARY_HOSTS = CollectionUtil.linkedSetOf(new String[]{ComposeHelpers.decodeString(-3335895006087185134L), ComposeHelpers.decodeString(-3335895070511694574L)});
      ALT_HOSTS = CollectionUtil.linkedSetOf(new String[]{ComposeHelpers.decodeString(-3337087155864568558L), ComposeHelpers.decodeString(-3337087263238750958L)});
      // ListBuilder collects both sets' elements in order, so ALL_HOSTS starts with the primary
      // entries and then the alternate ones. Under LinkedHashSet rules, a value present in both
      // lists appears once, at its first position.
      ListBuilder builder = new ListBuilder(2);
      Object[] values = HostMatcher2.PRIMARY_HOSTS.toArray(new String[0]);
      builder.addAll(values);
      values = HostMatcher2.ALT_HOSTS.toArray(new String[0]);
      builder.addAll(values);
      ArrayList items = builder.items;
      values = items.toArray(new String[items.size()]);
      ALL_HOSTS = CollectionUtil.linkedSetOf(values);
      PATTERNS = java.util.Collections.singleton(ComposeHelpers.decodeString(-3337087327663260398L));
   }

   public static final boolean matchesHost(String value, String expected) {
      ComposeHelpers.decodeString(-3337086326935880430L);
      if (value != null) {
         String normalized = normalizeHost(value);
         if (normalized == null) {
            return false;
         } else if (normalized.equals(ComposeHelpers.decodeString(-3337086378475487982L))) {
            return true;
         } else {
            return ObjectUtils.areEqual(expected, normalized);
         }
      } else {
         throw new NullPointerException();
      }
   }

   /**
    * The first family is tested, by exact equality or TextMatch, before the second, so input
    * matching both maps to the first canonical value. Input matching neither yields null, and a
    * null argument throws NullPointerException.
    */
   public static final String normalizeHost(String value) {
      ComposeHelpers.decodeString(-3337084995496018670L);
      if (value != null) {
         if (!value.equals(ComposeHelpers.decodeString(-3337085085690331886L))
            && !TextMatch.matches(value, ComposeHelpers.decodeString(-3337085150114841326L), false)) {
            if (!value.equals(ComposeHelpers.decodeString(-3337085283258827502L))
               && !TextMatch.matches(value, ComposeHelpers.decodeString(-3337085373453140718L), false)) {
               return null;
            } else {
               return ComposeHelpers.decodeString(-3337085467942421230L);
            }
         } else {
            return ComposeHelpers.decodeString(-3337085218834318062L);
         }
      } else {
         throw new NullPointerException();
      }
   }

   public static final boolean matchesAllowed(String value, String expected) {
      ComposeHelpers.decodeString(-3337086494439604974L);
      if (value != null) {
         String scheme = parseScheme(value);
         if (scheme == null) {
            return false;
         } else if (expected != null && !StringUtils.isBlank(expected)) {
            return ObjectUtils.areEqual(expected, scheme);
         } else {
            return true;
         }
      } else {
         throw new NullPointerException();
      }
   }

   /**
    * Same two-step mapping as normalizeHost, with its own constants: the first family wins,
    * unmatched input gives null, and null input throws.
    */
   public static final String parseScheme(String value) {
      ComposeHelpers.decodeString(-3337085558136734446L);
      if (value != null) {
         if (!value.equals(ComposeHelpers.decodeString(-3337085648331047662L))
            && !TextMatch.matches(value, ComposeHelpers.decodeString(-3337085755705230062L), false)) {
            if (!value.equals(ComposeHelpers.decodeString(-3337085974748562158L))
               && !TextMatch.matches(value, ComposeHelpers.decodeString(-3337086039173071598L), false)) {
               return null;
            } else {
               return ComposeHelpers.decodeString(-3337086107892548334L);
            }
         } else {
            return ComposeHelpers.decodeString(-3337085867374379758L);
         }
      } else {
         throw new NullPointerException();
      }
   }
}
