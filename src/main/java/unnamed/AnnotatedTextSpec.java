/*
 * An immutable value type that holds one text spec: a name, a style descriptor, a kind, an
 * alignment, start and end offsets, a line height, a language and a list of keys. The constructor
 * and `copy$default` check the required references for null before anything is built. `equals`,
 * `hashCode` and `toString` all walk the nine fields in declaration order. `copy$default` builds a
 * new instance and picks each of the last six fields from either the source or the arguments by
 * mask bits.
 */
package unnamed;

import java.util.List;

public final class AnnotatedTextSpec {
   /**
    * Filled once by the static initializer with five `SpecKind` constants in a fixed order;
    * nothing in this class checks `kind` against it.
    */
   public static final List ALLOWED_KINDS;
   public final String name;
   public final ContentDescriptor style;
   public final Mode kind;
   public final Defaults7 align;
   public final long startOffset;
   /**
    * A boxed `Long` that may be null, which is why `equals` and `hashCode` treat it apart from the
    * primitive offsets.
    */
   public final Long endOffset;
   public final long lineHeight;
   public final String language;
   public final List keys;

   static {
      SerializerProvider companion = ContentDescriptor.Companion;
      ALLOWED_KINDS = ComposeSupport.listOfVararg(new SpecKind[]{SpecKind.KIND_FIRST, SpecKind.KIND_SECOND, SpecKind.KIND_THIRD, SpecKind.KIND_FOURTH, SpecKind.KIND_FIFTH});
   }

   /**
    * `style`, `kind`, `align` and `keys` must be non-null, because each `getClass()` call throws
    * `NullPointerException` before any field is assigned; `name`, `endOffset` and `language` are
    * not checked and may be null.
    */
   public AnnotatedTextSpec(String name, ContentDescriptor style, Mode kind, Defaults7 align, long startOffset, Long endOffset, long lineHeight, String language, List keys) {
      ComposeHelpers.decodeString(-3337010937374933742L);
      ComposeHelpers.decodeString(-3337010950259835630L);
      style.getClass();
      ComposeHelpers.decodeString(-3337010971734672110L);
      kind.getClass();
      ComposeHelpers.decodeString(-3337011001799443182L);
      align.getClass();
      ComposeHelpers.decodeString(-3337011027569246958L);
      keys.getClass();
      this.name = name;
      this.style = style;
      this.kind = kind;
      this.align = align;
      this.startOffset = startOffset;
      this.endOffset = endOffset;
      this.lineHeight = lineHeight;
      this.language = language;
      this.keys = keys;
   }

   // Each set bit in mask keeps the source's value instead of the given one
   public static AnnotatedTextSpec copy$default(AnnotatedTextSpec source, Defaults7 align, long startOffset, Long endOffset, long lineHeight, String language, List keys, int mask) {
      // `name`, `style` and `kind` always come from `source`. Bits 8, 16, 32, 64, 128 and 256
      // select `align`, `startOffset`, `endOffset`, `lineHeight`, `language` and `keys`. For
      // example, mask 264 (256 + 8) keeps the source's `align` and `keys` and takes the given
      // values for the other four.
      String name = source.name;
      ContentDescriptor style = source.style;
      Mode kind = source.kind;
      Defaults7 newAlign;
      if ((mask & 8) != 0) {
         newAlign = source.align;
      } else {
         newAlign = align;
      }

      long newStartOffset = (mask & 16) != 0 ? source.startOffset : startOffset;
      Long newEndOffset = (mask & 32) != 0 ? source.endOffset : endOffset;
      long newLineHeight = (mask & 64) != 0 ? source.lineHeight : lineHeight;
      String newLanguage = (mask & 128) != 0 ? source.language : language;
      List newKeys;
      if ((mask & 256) != 0) {
         newKeys = source.keys;
      } else {
         newKeys = keys;
      }

      source.getClass();
      ComposeHelpers.decodeString(-3337011100583690990L);
      name.getClass();
      ComposeHelpers.decodeString(-3337011113468592878L);
      style.getClass();
      ComposeHelpers.decodeString(-3337011134943429358L);
      kind.getClass();
      ComposeHelpers.decodeString(-3337011165008200430L);
      // Runs after merging, so a null `align` or `keys` passed with its mask bit clear throws here
      // rather than producing an instance.
      newAlign.getClass();
      ComposeHelpers.decodeString(-3337011190778004206L);
      newKeys.getClass();
      return new AnnotatedTextSpec(name, style, kind, newAlign, newStartOffset, newEndOffset, newLineHeight, newLanguage, newKeys);
   }

   @Override
   public final boolean equals(Object other) {
      // Fields are compared in declaration order and the method returns at the first mismatch.
      if (this == other) {
         return true;
      } else if (!(other instanceof AnnotatedTextSpec)) {
         return false;
      } else {
         AnnotatedTextSpec spec = (AnnotatedTextSpec)other;
         if (!ObjectUtils.areEqual(this.name, spec.name)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.style, spec.style)) {
            return false;
         } else if (this.kind != spec.kind) {
            return false;
         } else if (this.align != spec.align) {
            return false;
         } else if (this.startOffset != spec.startOffset) {
            return false;
         } else if (!ObjectUtils.areEqual(this.endOffset, spec.endOffset)) {
            return false;
         } else if (this.lineHeight != spec.lineHeight) {
            return false;
         } else if (!ObjectUtils.areEqual(this.language, spec.language)) {
            return false;
         } else {
            return ObjectUtils.areEqual(this.keys, spec.keys);
         }
      }
   }

   @Override
   public final int hashCode() {
      // A null name, endOffset or language hashes as 0.
      // Fields are mixed with factor 31 in the same order as equals, so a field added to one must
      // be added to the other.
      String name = this.name;
      // For example, with a null name and a style hash of 5, `nameHash` is 0 and `styleHash` is (5
      // + 0) * 31 = 155.
      int nameHash = (name != null ? name.hashCode() : 0) * 31;
      int styleHash = (this.style.hashCode() + nameHash) * 31;
      int kindHash = (this.kind.hashCode() + styleHash) * 31;
      int startHash = StringBuilderUtil.hashMixLong((this.align.hashCode() + kindHash) * 31, this.startOffset, 31);
      Long endOffset = this.endOffset;
      // The two primitive longs are folded in through `hashMixLong`, while a null `endOffset` adds
      // 0 at this step.
      int lineHeightHash = StringBuilderUtil.hashMixLong((startHash + (endOffset == null ? 0 : endOffset.hashCode())) * 31, this.lineHeight, 31);
      String language = this.language;
      int languageHash = (lineHeightHash + (language != null ? language.hashCode() : 0)) * 31;
      return this.keys.hashCode() + languageHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // Each field value follows a label, and the labels come from decoded constants, either
      // directly or through the `StringHelpers` and `OutlinedHelpers` calls.
      builder.append(ComposeHelpers.decodeString(-3337011263792448238L));
      StringHelpers.appendWithLabel(builder, this.name, -3337011349691794158L);
      builder.append(this.style);
      builder.append(ComposeHelpers.decodeString(-3337011384051532526L));
      builder.append(this.kind);
      builder.append(ComposeHelpers.decodeString(-3337011427001205486L));
      builder.append(this.align);
      builder.append(ComposeHelpers.decodeString(-3337011465655911150L));
      OutlinedHelpers.appendLongAndLabel(this.startOffset, -3337011547260289774L, builder);
      builder.append(this.endOffset);
      builder.append(ComposeHelpers.decodeString(-3337011607389831918L));
      OutlinedHelpers.appendLongAndLabel(this.lineHeight, -3337011684699243246L, builder);
      StringHelpers.appendWithLabel(builder, this.language, -3337011753418719982L);
      // `keys` is written last, and the closing `')'` is appended after it.
      return StringBuilderUtil.appendTail(builder, this.keys, ')');
   }
}
