/*
 * Holds one immutable article record (version, title, author, description, image URL, page URL and
 * body) and defines value equality, hashing and a text form over all seven fields. The constructor
 * requires a non-null url before it assigns any field. equals and hashCode walk the fields in the
 * same declaration order, so the two stay consistent, and toString emits them in that order too.
 */
package unnamed;

import okhttp3.HttpUrl;

public final class Article {
  public final int version;
  public final java.lang.String title;
  public final java.lang.String author;
  public final java.lang.String description;
  public final java.lang.String imageUrl;
  public final HttpUrl url;
  public final java.lang.String body;

  public Article(int version, java.lang.String title, java.lang.String author, java.lang.String description,
                 java.lang.String imageUrl, HttpUrl url, java.lang.String body) {
    super();
    StringDecoder.decodeString(-3335766809903334126L);
    StringDecoder.decodeString(-3335766831378170606L);
    // rejects a null url
    url.getClass();
    StringDecoder.decodeString(-3335766870032876270L);
    this.version = version;
    this.title = title;
    this.author = author;
    this.description = description;
    this.imageUrl = imageUrl;
    this.url = url;
    this.body = body;
  }

  public final boolean equals(java.lang.Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof Article)) {
      return false;
    } else {
      Article that = (Article)other;
      // The int version is checked first, then each remaining field in declaration order; the
      // first mismatch returns false, and body decides the result only when all the others match.
      if (this.version != that.version) {
        return false;
      } else if (!ObjectUtils.equal(this.title, that.title)) {
        return false;
      } else if (!ObjectUtils.equal(this.author, that.author)) {
        return false;
      } else if (!ObjectUtils.equal(this.description, that.description)) {
        return false;
      } else if (!ObjectUtils.equal(this.imageUrl, that.imageUrl)) {
        return false;
      } else if (!ObjectUtils.equal(this.url, that.url)) {
        return false;
      } else {
        return ObjectUtils.equal(this.body, that.body);
      }
    }
  }

  public final int hashCode() {
    // Each step adds a field's hash, then multiplies by 31, and a null string field adds 0; for
    // example, version 2 starts the result at 62, and a null author turns a running value r into
    // r*31.
    int result = java.lang.Integer.hashCode(this.version) * 31;
    result = StringBuilderUtil.hashMixString(this.title, result, 31);
    java.lang.String field = this.author;
    int mixed = (result + (field != null ? field.hashCode() : 0)) * 31;
    field = this.description;
    mixed = (mixed + (field != null ? field.hashCode() : 0)) * 31;
    field = this.imageUrl;
    result = (mixed + (field != null ? field.hashCode() : 0)) * 31;
    // url is dereferenced without a null check because the constructor already rejects a null url.
    mixed = this.url.hashCode();
    result = (result + mixed) * 31;
    return result + this.body.hashCode();
  }

  public final java.lang.String toString() {
    java.lang.StringBuilder builder = new java.lang.StringBuilder();
    builder.append(StringDecoder.decodeString(-3335767101961110254L));
    SerialUtils.appendIntWith(builder, this.version, -3335767217925227246L);
    SerialUtils.appendString(builder, this.title, -3335767252284965614L);
    SerialUtils.appendString(builder, this.author, -3335767286644703982L);
    SerialUtils.appendString(builder, this.description, -3335767355364180718L);
    SerialUtils.appendString(builder, this.imageUrl, -3335767419788690158L);
    builder.append(this.url);
    builder.append(StringDecoder.decodeString(-3335767471328297710L));
    return StringBuilderUtil.appendStringChar(builder, this.body, ')');
  }
}
