/*
 * A selector evaluator that tests an element's text either for a normalised substring (kind 0,
 * built from a String) or for a regex hit (kind 1, built from a Pattern). The kind field chooses
 * the branch in every method.
 */
package unnamed;

import java.util.regex.Pattern;

public final class ContainsOrMatchesEvaluator extends Evaluator {
   public final Object value;
   public final int kind;

   /**
    * The search string goes through appendNormalised and then TagNormalizer once here, while
    * matches() applies TagNormalizer to each element's text.
    */
   public ContainsOrMatchesEvaluator(String value) {
      super();
      this.kind = 0;
      StringBuilder builder = StringUtil.borrowBuilder();
      Element.appendNormalised(value, builder);
      this.value = TagNormalizer.normalize(StringUtil.releaseBuilder(builder));
   }

   public ContainsOrMatchesEvaluator(Pattern value) {
      super();
      this.value = value;
      this.kind = 1;
   }

   /**
    * Gives 6 for a substring test and 8 for a regex, so the regex is rated the costlier check.
    */
   public final int cost() {
      switch (this.kind) {
         case 0:
            return 6;
         default:
            return 8;
      }
   }

   @Override
   public final boolean matches(Element root, Element element) {
      switch (this.kind) {
         case 0:
            return TagNormalizer.normalize(element.text()).contains((String)this.value);
         default:
            // find() succeeds on a match anywhere in the text, not only when the whole text
            // matches.
            return ((Pattern)this.value).matcher(element.text()).find();
      }
   }

   @Override
   public final String toString() {
      switch (this.kind) {
         case 0:
            return ":contains(" + (String)this.value + ')';
         default:
            return String.format(":matches(%s)", this.value);
      }
   }
}
