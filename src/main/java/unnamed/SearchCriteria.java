/*
 * Holds the filter for a search: an optional limit, offset and text query plus six required sets
 * of values to include, exclude or match. The constructor accepts null for the three scalar fields
 * but rejects a null set. equals, hashCode and toString all walk the same nine fields in the same
 * order, so criteria built from equal arguments compare and hash alike.
 */
package unnamed;

import java.util.Objects;
import java.util.Set;

public final class SearchCriteria {
   public final Integer limit;
   public final Integer offset;
   public final String query;
   public final Set includeTags;
   public final Set excludeTags;
   public final Set categories;
   public final Set authors;
   public final Set sources;
   public final Set languages;

   /**
    * Each set is checked with requireNonNull before any field is assigned, so a null set throws
    * NullPointerException; limit, offset and query are stored as given, null included.
    */
   public SearchCriteria(Integer limit,
         Integer offset,
         String query,
         Set includeTags,
         Set excludeTags,
         Set categories,
         Set authors,
         Set sources,
         Set languages) {
      Objects.requireNonNull(includeTags, ComposeHelpers.decodeString(-3336125989428364014L));
      Objects.requireNonNull(excludeTags, ComposeHelpers.decodeString(-3336126053852873454L));
      Objects.requireNonNull(categories, ComposeHelpers.decodeString(-3336126126867317486L));
      Objects.requireNonNull(authors, ComposeHelpers.decodeString(-3336126191291826926L));
      Objects.requireNonNull(sources, ComposeHelpers.decodeString(-3336126251421369070L));
      Objects.requireNonNull(languages, ComposeHelpers.decodeString(-3336126328730780398L));
      this.limit = limit;
      this.offset = offset;
      this.query = query;
      this.includeTags = includeTags;
      this.excludeTags = excludeTags;
      this.categories = categories;
      this.authors = authors;
      this.sources = sources;
      this.languages = languages;
   }

   /**
    * Compares field by field in declaration order and returns false at the first mismatch; the
    * null-safe check lets a null limit, offset or query equal another null. Sets compare through
    * their own equals, which for standard Set implementations ignores element order.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SearchCriteria)) {
         return false;
      } else {
         SearchCriteria that = (SearchCriteria)other;
         if (!ObjectUtils.equalsNullSafe(this.limit, that.limit)) {
            return false;
         } else if (!ObjectUtils.equalsNullSafe(this.offset, that.offset)) {
            return false;
         } else if (!ObjectUtils.equalsNullSafe(this.query, that.query)) {
            return false;
         } else if (!ObjectUtils.equalsNullSafe(this.includeTags, that.includeTags)) {
            return false;
         } else if (!ObjectUtils.equalsNullSafe(this.excludeTags, that.excludeTags)) {
            return false;
         } else if (!ObjectUtils.equalsNullSafe(this.categories, that.categories)) {
            return false;
         } else if (!ObjectUtils.equalsNullSafe(this.authors, that.authors)) {
            return false;
         } else if (!ObjectUtils.equalsNullSafe(this.sources, that.sources)) {
            return false;
         } else {
            return ObjectUtils.equalsNullSafe(this.languages, that.languages);
         }
      }
   }

   /**
    * Polynomial hash with multiplier 31 where a null scalar counts as 0; for example limit 2 and
    * offset null give (2 * 31 + 0) * 31 = 1922 before query is folded in.
    */
   @Override
   public final int hashCode() {
      int result = (this.limit != null ? this.limit.hashCode() : 0) * 31;
      result = (result + (this.offset != null ? this.offset.hashCode() : 0)) * 31;
      result = (result + (this.query != null ? this.query.hashCode() : 0)) * 31;
      result = Utils.hashSet(this.includeTags, result, 31);
      result = Utils.hashSet(this.excludeTags, result, 31);
      result = Utils.hashSet(this.categories, result, 31);
      result = Utils.hashSet(this.authors, result, 31);
      result = Utils.hashSet(this.sources, result, 31);
      // languages is added last with no further multiply and is read directly, since the
      // constructor guarantees it is non-null.
      return result + this.languages.hashCode();
   }

   /**
    * Starts with a decoded prefix, then appends each field after its own label through the
    * helpers; the labels are supplied as encoded keys.
    */
   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(ComposeHelpers.decodeString(-3336126839831888622L));
      SerialUtils.appendInteger(builder, this.limit, -3336127003040645870L);
      SerialUtils.appendInteger(builder, this.offset, -3336127080350057198L);
      SerialUtils.appendString(builder, this.query, -3336127157659468526L);
      Utils.appendSet(builder, this.includeTags, -3336127234968879854L);
      Utils.appendSet(builder, this.excludeTags, -3336127320868225774L);
      Utils.appendSet(builder, this.categories, -3336127398177637102L);
      Utils.appendSet(builder, this.authors, -3336127471192081134L);
      Utils.appendSet(builder, this.sources, -3336127561386394350L);
      // languages is appended with no label key of its own, and the closing parenthesis ends the
      // text.
      builder.append(this.languages);
      builder.append(')');
      return builder.toString();
   }
}
