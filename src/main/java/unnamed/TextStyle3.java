/*
 * Holds an immutable style record of forty-three values: forty-two longs and one SelectionColors
 * reference. The constructor stores each argument as given. equals compares the values field by
 * field in declaration order and stops at the first difference. hashCode folds every field through
 * HashHelpers.mixLong with multiplier 31. copy builds a new instance that takes each argument
 * unless that argument is the keep marker, so copy is the only way to derive a changed style from
 * an existing one.
 */
package unnamed;

/**
 * Every field is public and final, so readers access values directly, and a changed style can only
 * come from copy or a new constructor call.
 */
public final class TextStyle3 {

    /**
     * The ten longs from color to fontSynthesis come before fontFamily in the constructor, equals,
     * hashCode and copy alike. Adding or moving a field means changing all four places at the same
     * position to keep them in step.
     */
    public final long color;
    public final long background;
    public final long letterSpacing;
    public final long baselineShift;
    public final long textIndent;
    public final long lineHeight;
    public final long fontSize;
    public final long fontWeight;
    public final long fontStyle;
    public final long fontSynthesis;
    /**
     * This is the only reference-typed field. equals compares it with ObjectUtils.equalObjects,
     * hashCode calls its own hashCode, and copy treats null rather than 16L as "keep".
     */
    public final SelectionColors fontFamily;
    /**
     * The thirty-two longs from textDecoration to clipBottom follow fontFamily everywhere. No
     * field has a range check, and the constructor accepts 16L like any other value. copy,
     * however, can only produce 16L in a field when the source already holds 16L there.
     */
    public final long textDecoration;
    public final long shadowColor;
    public final long shadowOffsetX;
    public final long shadowOffsetY;
    public final long shadowBlur;
    public final long textAlign;
    public final long strokeWidth;
    public final long strokeMiter;
    public final long strokeCap;
    public final long strokeJoin;
    /**
     * The class treats all longs alike whatever their names: none is interpreted, bounded or
     * converted anywhere in it.
     */
    public final long tileMode;
    public final long localeOffset;
    public final long leadingTrim;
    public final long trailingTrim;
    public final long edgeInsetTop;
    public final long edgeInsetBottom;
    public final long edgeInsetStart;
    public final long textDirection;
    public final long outlineWidth;
    public final long baselineOffset;
    public final long glyphScaleX;
    public final long glyphScaleY;
    public final long skewX;
    public final long skewY;
    public final long rotation;
    public final long textCase;
    public final long pivotY;
    public final long opacity;
    public final long clipLeft;
    public final long clipTop;
    public final long clipRight;
    public final long clipBottom;

    /**
     * Arguments are stored in declaration order without validation. Since forty-two of them are
     * plain longs, swapping two arguments still compiles and silently puts the values in the wrong
     * fields.
     */
    public TextStyle3(
        long color,
        long background,
        long letterSpacing,
        long baselineShift,
        long textIndent,
        long lineHeight,
        long fontSize,
        long fontWeight,
        long fontStyle,
        long fontSynthesis,
        SelectionColors fontFamily,
        long textDecoration,
        long shadowColor,
        long shadowOffsetX,
        long shadowOffsetY,
        long shadowBlur,
        long textAlign,
        long strokeWidth,
        long strokeMiter,
        long strokeCap,
        long strokeJoin,
        long tileMode,
        long localeOffset,
        long leadingTrim,
        long trailingTrim,
        long edgeInsetTop,
        long edgeInsetBottom,
        long edgeInsetStart,
        long textDirection,
        long outlineWidth,
        long baselineOffset,
        long glyphScaleX,
        long glyphScaleY,
        long skewX,
        long skewY,
        long rotation,
        long textCase,
        long pivotY,
        long opacity,
        long clipLeft,
        long clipTop,
        long clipRight,
        long clipBottom
    ) {
        // Each parameter goes unchanged to the field of the same name, so the values read back
        // equal the values passed in.
        this.color = color;
        this.background = background;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.textIndent = textIndent;
        this.lineHeight = lineHeight;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.textDecoration = textDecoration;
        this.shadowColor = shadowColor;
        this.shadowOffsetX = shadowOffsetX;
        this.shadowOffsetY = shadowOffsetY;
        this.shadowBlur = shadowBlur;
        this.textAlign = textAlign;
        this.strokeWidth = strokeWidth;
        this.strokeMiter = strokeMiter;
        this.strokeCap = strokeCap;
        this.strokeJoin = strokeJoin;
        this.tileMode = tileMode;
        this.localeOffset = localeOffset;
        this.leadingTrim = leadingTrim;
        this.trailingTrim = trailingTrim;
        this.edgeInsetTop = edgeInsetTop;
        this.edgeInsetBottom = edgeInsetBottom;
        this.edgeInsetStart = edgeInsetStart;
        this.textDirection = textDirection;
        this.outlineWidth = outlineWidth;
        this.baselineOffset = baselineOffset;
        this.glyphScaleX = glyphScaleX;
        this.glyphScaleY = glyphScaleY;
        this.skewX = skewX;
        this.skewY = skewY;
        this.rotation = rotation;
        this.textCase = textCase;
        this.pivotY = pivotY;
        this.opacity = opacity;
        this.clipLeft = clipLeft;
        this.clipTop = clipTop;
        this.clipRight = clipRight;
        this.clipBottom = clipBottom;
    }

    /**
     * Equality is structural, so separately built instances with the same forty-three values are
     * equal. For example, copy called with every long as 16L and fontFamily as null returns a new
     * object, and equals between it and the original is true.
     */
    @Override
    public final boolean equals(Object o) {
        // Comparing an instance with itself returns at once without checking any field.
        if (this == o) return true;
        // Null and objects of any other class return false before the cast below.
        if (o == null || !(o instanceof TextStyle3)) return false;

        TextStyle3 other = (TextStyle3) o;
        // Longs are compared with ColorConstants.equalLongs in declaration order, and the first
        // mismatch returns false, so later fields are not examined.
        if (!ColorConstants.equalLongs(color, other.color)) return false;
        if (!ColorConstants.equalLongs(background, other.background)) return false;
        if (!ColorConstants.equalLongs(letterSpacing, other.letterSpacing)) return false;
        if (!ColorConstants.equalLongs(baselineShift, other.baselineShift)) return false;
        if (!ColorConstants.equalLongs(textIndent, other.textIndent)) return false;
        if (!ColorConstants.equalLongs(lineHeight, other.lineHeight)) return false;
        if (!ColorConstants.equalLongs(fontSize, other.fontSize)) return false;
        if (!ColorConstants.equalLongs(fontWeight, other.fontWeight)) return false;
        if (!ColorConstants.equalLongs(fontStyle, other.fontStyle)) return false;
        if (!ColorConstants.equalLongs(fontSynthesis, other.fontSynthesis)) return false;
        // This reference comparison runs between the tenth and eleventh long comparisons. When
        // only one side is null, ObjectUtils.equalObjects decides the result.
        if (!ObjectUtils.equalObjects(fontFamily, other.fontFamily)) return false;
        if (!ColorConstants.equalLongs(textDecoration, other.textDecoration)) return false;
        if (!ColorConstants.equalLongs(shadowColor, other.shadowColor)) return false;
        if (!ColorConstants.equalLongs(shadowOffsetX, other.shadowOffsetX)) return false;
        if (!ColorConstants.equalLongs(shadowOffsetY, other.shadowOffsetY)) return false;
        if (!ColorConstants.equalLongs(shadowBlur, other.shadowBlur)) return false;
        if (!ColorConstants.equalLongs(textAlign, other.textAlign)) return false;
        if (!ColorConstants.equalLongs(strokeWidth, other.strokeWidth)) return false;
        if (!ColorConstants.equalLongs(strokeMiter, other.strokeMiter)) return false;
        if (!ColorConstants.equalLongs(strokeCap, other.strokeCap)) return false;
        if (!ColorConstants.equalLongs(strokeJoin, other.strokeJoin)) return false;
        if (!ColorConstants.equalLongs(tileMode, other.tileMode)) return false;
        if (!ColorConstants.equalLongs(localeOffset, other.localeOffset)) return false;
        if (!ColorConstants.equalLongs(leadingTrim, other.leadingTrim)) return false;
        if (!ColorConstants.equalLongs(trailingTrim, other.trailingTrim)) return false;
        if (!ColorConstants.equalLongs(edgeInsetTop, other.edgeInsetTop)) return false;
        if (!ColorConstants.equalLongs(edgeInsetBottom, other.edgeInsetBottom)) return false;
        if (!ColorConstants.equalLongs(edgeInsetStart, other.edgeInsetStart)) return false;
        if (!ColorConstants.equalLongs(textDirection, other.textDirection)) return false;
        if (!ColorConstants.equalLongs(outlineWidth, other.outlineWidth)) return false;
        if (!ColorConstants.equalLongs(baselineOffset, other.baselineOffset)) return false;
        if (!ColorConstants.equalLongs(glyphScaleX, other.glyphScaleX)) return false;
        if (!ColorConstants.equalLongs(glyphScaleY, other.glyphScaleY)) return false;
        if (!ColorConstants.equalLongs(skewX, other.skewX)) return false;
        if (!ColorConstants.equalLongs(skewY, other.skewY)) return false;
        if (!ColorConstants.equalLongs(rotation, other.rotation)) return false;
        if (!ColorConstants.equalLongs(textCase, other.textCase)) return false;
        if (!ColorConstants.equalLongs(pivotY, other.pivotY)) return false;
        if (!ColorConstants.equalLongs(opacity, other.opacity)) return false;
        if (!ColorConstants.equalLongs(clipLeft, other.clipLeft)) return false;
        if (!ColorConstants.equalLongs(clipTop, other.clipTop)) return false;
        if (!ColorConstants.equalLongs(clipRight, other.clipRight)) return false;
        if (!ColorConstants.equalLongs(clipBottom, other.clipBottom)) return false;

        // Reaching this line means all forty-three fields matched.
        return true;
    }

    /**
     * The hash is built left to right in declaration order. Each later long is mixed into the
     * running result with 31, fontFamily joins between fontSynthesis and textDecoration, and
     * clipBottom is added last.
     */
    @Override
    public final int hashCode() {
        int result = ColorConstants.HASH_SEED;
        // The first call receives 31 * Long.hashCode(color) as its starting value, together with
        // background. For example, color 2 enters as 62.
        result = HashHelpers.mixLong(31 * Long.hashCode(color), background, 31);
        result = HashHelpers.mixLong(result, letterSpacing, 31);
        result = HashHelpers.mixLong(result, baselineShift, 31);
        result = HashHelpers.mixLong(result, textIndent, 31);
        result = HashHelpers.mixLong(result, lineHeight, 31);
        result = HashHelpers.mixLong(result, fontSize, 31);
        result = HashHelpers.mixLong(result, fontWeight, 31);
        result = HashHelpers.mixLong(result, fontStyle, 31);
        result = HashHelpers.mixLong(result, fontSynthesis, 31);
        // fontFamily enters as (fontFamily.hashCode() + result) * 31 in int arithmetic, which
        // wraps on overflow. This line requires fontFamily to be non-null.
        result = HashHelpers.mixLong((fontFamily.hashCode() + result) * 31, textDecoration, 31);
        result = HashHelpers.mixLong(result, shadowColor, 31);
        result = HashHelpers.mixLong(result, shadowOffsetX, 31);
        result = HashHelpers.mixLong(result, shadowOffsetY, 31);
        result = HashHelpers.mixLong(result, shadowBlur, 31);
        result = HashHelpers.mixLong(result, textAlign, 31);
        result = HashHelpers.mixLong(result, strokeWidth, 31);
        result = HashHelpers.mixLong(result, strokeMiter, 31);
        result = HashHelpers.mixLong(result, strokeCap, 31);
        result = HashHelpers.mixLong(result, strokeJoin, 31);
        result = HashHelpers.mixLong(result, tileMode, 31);
        result = HashHelpers.mixLong(result, localeOffset, 31);
        result = HashHelpers.mixLong(result, leadingTrim, 31);
        result = HashHelpers.mixLong(result, trailingTrim, 31);
        result = HashHelpers.mixLong(result, edgeInsetTop, 31);
        result = HashHelpers.mixLong(result, edgeInsetBottom, 31);
        result = HashHelpers.mixLong(result, edgeInsetStart, 31);
        result = HashHelpers.mixLong(result, textDirection, 31);
        result = HashHelpers.mixLong(result, outlineWidth, 31);
        result = HashHelpers.mixLong(result, baselineOffset, 31);
        result = HashHelpers.mixLong(result, glyphScaleX, 31);
        result = HashHelpers.mixLong(result, glyphScaleY, 31);
        result = HashHelpers.mixLong(result, skewX, 31);
        result = HashHelpers.mixLong(result, skewY, 31);
        result = HashHelpers.mixLong(result, rotation, 31);
        result = HashHelpers.mixLong(result, textCase, 31);
        result = HashHelpers.mixLong(result, pivotY, 31);
        result = HashHelpers.mixLong(result, opacity, 31);
        result = HashHelpers.mixLong(result, clipLeft, 31);
        result = HashHelpers.mixLong(result, clipTop, 31);
        result = HashHelpers.mixLong(result, clipRight, 31);
        // clipBottom is added without mixing, and for values from 0 up to Integer.MAX_VALUE,
        // Long.hashCode returns the value itself. So two styles that differ only in clipBottom, 5
        // versus 6, get hashes exactly one apart.
        return Long.hashCode(clipBottom) + result;
    }

    // A value of 16L (or null for fontFamily) keeps this instance's value.
    public final TextStyle3 copy(
        long color,
        long background,
        long letterSpacing,
        long baselineShift,
        long textIndent,
        long lineHeight,
        long fontSize,
        long fontWeight,
        long fontStyle,
        long fontSynthesis,
        SelectionColors fontFamily,
        long textDecoration,
        long shadowColor,
        long shadowOffsetX,
        long shadowOffsetY,
        long shadowBlur,
        long textAlign,
        long strokeWidth,
        long strokeMiter,
        long strokeCap,
        long strokeJoin,
        long tileMode,
        long localeOffset,
        long leadingTrim,
        long trailingTrim,
        long edgeInsetTop,
        long edgeInsetBottom,
        long edgeInsetStart,
        long textDirection,
        long outlineWidth,
        long baselineOffset,
        long glyphScaleX,
        long glyphScaleY,
        long skewX,
        long skewY,
        long rotation,
        long textCase,
        long pivotY,
        long opacity,
        long clipLeft,
        long clipTop,
        long clipRight,
        long clipBottom
    ) {
        // Every long follows the same rule: the argument wins unless it is exactly 16L. For
        // example, color 7 with every other long 16L and fontFamily null gives a style equal to
        // this one except that color is 7.
        long newColor = (color != 16L) ? color : this.color;
        long newBackground = (background != 16L) ? background : this.background;
        long newLetterSpacing = (letterSpacing != 16L) ? letterSpacing : this.letterSpacing;
        long newBaselineShift = (baselineShift != 16L) ? baselineShift : this.baselineShift;
        long newTextIndent = (textIndent != 16L) ? textIndent : this.textIndent;
        long newLineHeight = (lineHeight != 16L) ? lineHeight : this.lineHeight;

        // No argument can set a field to 16L, because 16L always means keep; setting that value
        // needs the constructor instead.
        long newFontSize = (fontSize != 16L) ? fontSize : this.fontSize;
        long newFontWeight = (fontWeight != 16L) ? fontWeight : this.fontWeight;
        long newFontStyle = (fontStyle != 16L) ? fontStyle : this.fontStyle;
        long newFontSynthesis = (fontSynthesis != 16L) ? fontSynthesis : this.fontSynthesis;

        // The chosen reference goes into the new instance directly and is not cloned, so the
        // source and the result can point at one SelectionColors object.
        SelectionColors newFontFamily = (fontFamily != null) ? fontFamily : this.fontFamily;

        // Fields after fontFamily resolve exactly like those before it. The blank lines only group
        // the locals.
        long newTextDecoration = (textDecoration != 16L) ? textDecoration : this.textDecoration;
        long newShadowColor = (shadowColor != 16L) ? shadowColor : this.shadowColor;
        long newShadowOffsetX = (shadowOffsetX != 16L) ? shadowOffsetX : this.shadowOffsetX;
        long newShadowOffsetY = (shadowOffsetY != 16L) ? shadowOffsetY : this.shadowOffsetY;
        long newShadowBlur = (shadowBlur != 16L) ? shadowBlur : this.shadowBlur;
        long newTextAlign = (textAlign != 16L) ? textAlign : this.textAlign;

        long newStrokeWidth = (strokeWidth != 16L) ? strokeWidth : this.strokeWidth;
        long newStrokeMiter = (strokeMiter != 16L) ? strokeMiter : this.strokeMiter;
        long newStrokeCap = (strokeCap != 16L) ? strokeCap : this.strokeCap;
        long newStrokeJoin = (strokeJoin != 16L) ? strokeJoin : this.strokeJoin;
        long newTileMode = (tileMode != 16L) ? tileMode : this.tileMode;
        long newLocaleOffset = (localeOffset != 16L) ? localeOffset : this.localeOffset;
        long newLeadingTrim = (leadingTrim != 16L) ? leadingTrim : this.leadingTrim;
        long newTrailingTrim = (trailingTrim != 16L) ? trailingTrim : this.trailingTrim;

        long newEdgeInsetTop = (edgeInsetTop != 16L) ? edgeInsetTop : this.edgeInsetTop;
        long newEdgeInsetBottom = (edgeInsetBottom != 16L) ? edgeInsetBottom : this.edgeInsetBottom;
        long newEdgeInsetStart = (edgeInsetStart != 16L) ? edgeInsetStart : this.edgeInsetStart;

        long newTextDirection = (textDirection != 16L) ? textDirection : this.textDirection;
        long newOutlineWidth = (outlineWidth != 16L) ? outlineWidth : this.outlineWidth;
        long newBaselineOffset = (baselineOffset != 16L) ? baselineOffset : this.baselineOffset;
        long newGlyphScaleX = (glyphScaleX != 16L) ? glyphScaleX : this.glyphScaleX;
        long newGlyphScaleY = (glyphScaleY != 16L) ? glyphScaleY : this.glyphScaleY;
        long newSkewX = (skewX != 16L) ? skewX : this.skewX;
        long newSkewY = (skewY != 16L) ? skewY : this.skewY;

        long newRotation = (rotation != 16L) ? rotation : this.rotation;
        long newTextCase = (textCase != 16L) ? textCase : this.textCase;
        long newPivotY = (pivotY != 16L) ? pivotY : this.pivotY;
        long newOpacity = (opacity != 16L) ? opacity : this.opacity;
        long newClipLeft = (clipLeft != 16L) ? clipLeft : this.clipLeft;
        long newClipTop = (clipTop != 16L) ? clipTop : this.clipTop;
        long newClipRight = (clipRight != 16L) ? clipRight : this.clipRight;
        long newClipBottom = (clipBottom != 16L) ? clipBottom : this.clipBottom;

        // A new object is returned every time, even when every argument means keep. So identity
        // cannot reveal a copy that changed nothing, while equals still reports it equal to the
        // source.
        return new TextStyle3(
            newColor,
            newBackground,
            newLetterSpacing,
            newBaselineShift,
            newTextIndent,
            newLineHeight,
            newFontSize,
            newFontWeight,
            newFontStyle,
            newFontSynthesis,
            newFontFamily,
            newTextDecoration,
            newShadowColor,
            newShadowOffsetX,
            newShadowOffsetY,
            newShadowBlur,
            newTextAlign,
            newStrokeWidth,
            newStrokeMiter,
            newStrokeCap,
            newStrokeJoin,
            newTileMode,
            newLocaleOffset,
            newLeadingTrim,
            newTrailingTrim,
            newEdgeInsetTop,
            newEdgeInsetBottom,
            newEdgeInsetStart,
            newTextDirection,
            newOutlineWidth,
            newBaselineOffset,
            newGlyphScaleX,
            newGlyphScaleY,
            newSkewX,
            newSkewY,
            newRotation,
            newTextCase,
            newPivotY,
            newOpacity,
            newClipLeft,
            newClipTop,
            newClipRight,
            newClipBottom
        );
    }
}
