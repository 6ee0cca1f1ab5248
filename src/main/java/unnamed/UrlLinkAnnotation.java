/*
 * Link target holding a URL and optional attributes; equality and hashing use both fields.
 */
package unnamed;

public final class UrlLinkAnnotation extends LinkTarget {
   public final String url;
   public final QuadValues attributes;

   public UrlLinkAnnotation(String url, QuadValues attributes) {
      this.url = url;
      this.attributes = attributes;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof UrlLinkAnnotation) {
            UrlLinkAnnotation link = (UrlLinkAnnotation) other;
            String url = link.url;
            // this.url is dereferenced directly, so it must be non-null; attributes may be null on
            // both sides.
            if (this.url.equals(url)
                  && ObjectUtils.areEqual(attributes, link.attributes)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Example: with null attributes the hash is the URL's hash code times 31 times 31.
      int hash = url.hashCode() * 31;
      QuadValues attributes = this.attributes;
      return (hash + (attributes != null ? attributes.hashCode() : 0)) * 31;
   }

   @Override
   public final String toString() {
      // Only the URL appears in the text; the attributes are left out.
      return StringBuilders.appendAndClose(new StringBuilder("LinkAnnotation.Url(url="), url, ')');
   }
}
