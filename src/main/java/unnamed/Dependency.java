/*
 * Record with final fields that describes an entry by name, path, mime type, several text fields,
 * lists and maps, a timestamp and a suffix, with value-based equals, hashCode and toString. The
 * constructor checks selected arguments before storing each one as given. version is not an
 * argument and is fixed at 2. equals compares the fields in declaration order, hashCode folds them
 * in that same order, and toString writes them in that order with labels from StringCipher.decode
 * between them.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class Dependency {
   public final String name;
   public final String path;
   public final String mimeType;
   public final boolean enabled;
   public final String subtitle;
   public final String description;
   public final String url;
   public final int version;
   public final Integer size;
   public final List tags;
   public final Map extras;
   public final List items;
   public final List labels;
   public final List categories;
   public final Map options;
   public final Map attributes;
   public final long timestamp;
   public final String suffix;

   /**
    * Only name, path, mimeType, items, labels, options and attributes are passed to checks. The
    * other reference arguments, such as subtitle, size, tags, extras and categories, are stored
    * without any check.
    */
   public Dependency(String name, String path, String mimeType, boolean enabled, String subtitle, String description, String url, Integer size, List tags, Map extras, List items, List labels, List categories, Map options, Map attributes, long timestamp, String suffix) {
      // All checks run before any field is assigned, so a failing check throws before the object
      // holds any state.
      Preconditions.checkParameter(-3337099697169072878L, name, -3337099731528811246L);
      Preconditions.checkParameters(path, mimeType, -3337099783068418798L);
      // The strings returned by these decode calls are not kept.
      StringCipher.decode(-3337099826018091758L);
      StringCipher.decode(-3337099924802339566L);
      StringCipher.decode(-3337100002111750894L);
      // getClass() on a null reference throws NullPointerException, so this line rejects a null
      // items list. options and attributes are rejected the same way below.
      items.getClass();
      Utils.checkParameter(-3337100096601031406L, labels, -3337100199680246510L);
      StringCipher.decode(-3337100311349396206L);
      options.getClass();
      StringCipher.decode(-3337100375773905646L);
      attributes.getClass();
      this.name = name;
      this.path = path;
      this.mimeType = mimeType;
      this.enabled = enabled;
      this.subtitle = subtitle;
      this.description = description;
      this.url = url;
      // version comes from no argument, so every instance built by this constructor holds 2.
      this.version = 2;
      this.size = size;
      this.tags = tags;
      this.extras = extras;
      this.items = items;
      this.labels = labels;
      this.categories = categories;
      this.options = options;
      this.attributes = attributes;
      this.timestamp = timestamp;
      this.suffix = suffix;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof Dependency)) {
         return false;
      } else {
         // The first field that differs returns false. Reference fields are compared through
         // ObjectUtils.equal and primitive fields through !=, ending with suffix.
         Dependency r = (Dependency)other;
         return !ObjectUtils.equal(this.name, r.name)?false:(!ObjectUtils.equal(this.path, r.path)?false:(!ObjectUtils.equal(this.mimeType, r.mimeType)?false:(this.enabled != r.enabled?false:(!ObjectUtils.equal(this.subtitle, r.subtitle)?false:(!ObjectUtils.equal(this.description, r.description)?false:(!ObjectUtils.equal(this.url, r.url)?false:(this.version != r.version?false:(!ObjectUtils.equal(this.size, r.size)?false:(!ObjectUtils.equal(this.tags, r.tags)?false:(!ObjectUtils.equal(this.extras, r.extras)?false:(!ObjectUtils.equal(this.items, r.items)?false:(!ObjectUtils.equal(this.labels, r.labels)?false:(!ObjectUtils.equal(this.categories, r.categories)?false:(!ObjectUtils.equal(this.options, r.options)?false:(!ObjectUtils.equal(this.attributes, r.attributes)?false:(this.timestamp != r.timestamp?false:ObjectUtils.equal(this.suffix, r.suffix)))))))))))))))));
      }
   }

   @Override
   public final int hashCode() {
      // name, options and attributes are dereferenced without a null check. This holds
      // only because the constructor requires non-null values for them.
      int result = this.name.hashCode() * 31;
      // Each step adds one field's hash to the running value and multiplies by 31, in the same
      // field order that equals uses.
      result = StringBuilderUtil.hashString(this.path, result, 31);
      result = ResourceUtils.hashCombine(StringBuilderUtil.hashString(this.mimeType, result, 31), 31, this.enabled);
      // result2 stays 0 and is the value added when suffix is null.
      int result2 = 0;
      String subtitle = this.subtitle;
      // A null field contributes 0. For example, a null subtitle leaves result unchanged before
      // the multiplication by 31.
      result = (result + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
      String description = this.description;
      result = (result + (description == null ? 0 : description.hashCode())) * 31;
      String url = this.url;
      result = (result + (url == null ? 0 : url.hashCode())) * 31;
      result = Utils.hashInt(this.version, result, 31);
      Integer size = this.size;
      result = ResourceUtils.hashCombineList((result + (size == null ? 0 : size.hashCode())) * 31, 31, this.tags);
      result = ResourceUtils.hashCombineList(ResourceUtils.hashCombineList(ResourceUtils.hashCombineList(((this.extras == null ? 0 : this.extras.hashCode()) + result) * 31, 31, this.items), 31, this.labels), 31, this.categories);
      result = (this.options.hashCode() + result) * 31;
      result = StringBuilderUtil.hashMixLong((this.attributes.hashCode() + result) * 31, this.timestamp, 31);
      String suffix = this.suffix;
      // The final field is added without a trailing multiplication by 31.
      return result + (suffix != null ? suffix.hashCode() : result2);
   }

   @Override
   public final String toString() {
      StringBuilder var1 = new StringBuilder();
      var1.append(StringCipher.decode(-3337101166047888110L));
      Preconditions.appendString(var1, this.name, -3337101290601939694L);
      Preconditions.appendString(var1, this.path, -3337101355026449134L);
      Preconditions.appendString(var1, this.mimeType, -3337101410861023982L);
      Utils.appendBoolean(var1, this.enabled, -3337101449515729646L);
      Preconditions.appendString(var1, this.subtitle, -3337101522530173678L);
      Preconditions.appendString(var1, this.description, -3337101617019454190L);
      Preconditions.appendString(var1, this.url, -3337101702918800110L);
      Preconditions.appendIntWith(var1, this.version, -3337101810292982510L);
      Preconditions.appendInteger(var1, this.size, -3337101909077230318L);
      StringBuilderUtil.appendListLong(var1, this.tags, -3337102020746380014L);
      // extras, options and attributes go through StringBuilder.append(Object), so their own
      // toString is used and a null prints as "null".
      var1.append(this.extras);
      var1.append(StringCipher.decode(-3337102110940693230L));
      StringBuilderUtil.appendListLong(var1, this.items, -3337102218314875630L);
      StringBuilderUtil.appendListLong(var1, this.labels, -3337102334278992622L);
      StringBuilderUtil.appendListLong(var1, this.categories, -3337102458833044206L);
      var1.append(this.options);
      var1.append(StringCipher.decode(-3337102536142455534L));
      var1.append(this.attributes);
      var1.append(StringCipher.decode(-3337102604861932270L));
      Utils.appendLongs(this.timestamp, -3337102677876376302L, var1);
      // suffix is written last, and the text closes with character 41, a closing parenthesis.
      return StringBuilderUtil.appendStringChar(var1, this.suffix, (char)41);
   }
}
