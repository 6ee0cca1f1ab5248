/*
 * Value holder that pairs a text, a selection packed in a long, a platform TextClassification and
 * an icon list. Its equals, hashCode and toString are all value-based.
 */
package unnamed;

import android.view.textclassifier.TextClassification;

import java.util.ArrayList;

public final class TextClassificationResult {
    public final CharSequence text;
    public final long selection;
    public final TextClassification textClassification;
    public final ArrayList icons;

    public TextClassificationResult(CharSequence text, long selection, TextClassification textClassification, ArrayList icons) {
        this.text = text;
        this.selection = selection;
        this.textClassification = textClassification;
        this.icons = icons;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TextClassificationResult) {
                TextClassificationResult other = (TextClassificationResult) obj;
                // The selection is compared through TextRange.isSame rather than ==. Icons use
                // ArrayList.equals, so elements and order must both match.
                return ObjectUtils.equal(this.text, other.text) && TextRange.isSame(this.selection, other.selection) && ObjectUtils.equal(this.textClassification, other.textClassification) && this.icons.equals(other.icons);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are combined in declaration order with multiplier 31. text, textClassification
        // and icons are dereferenced directly here, so all three must be non-null.
        int hash = this.text.hashCode() * 31;
        int zeroIndex = TextRange.ZERO_INDEX;
        int textHash = StringBuilderUtil.hashMixLong(hash, this.selection, 31);
        return this.icons.hashCode() + ((this.textClassification.hashCode() + textHash) * 31);
    }

    @Override
    public final String toString() {
        // The selection is rendered through TextRange.format instead of as the raw long.
        return "TextClassificationResult(text=" + ((Object) this.text) + ", selection=" + TextRange.format(this.selection) + ", textClassification=" + this.textClassification + ", icons=" + this.icons + ")";
    }
}
