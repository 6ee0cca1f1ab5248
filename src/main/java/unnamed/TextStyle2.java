/*
 * Immutable value describing a text style: weight, spacing and size values, font family and path,
 * style flags, offsets, asset identity, timing, and nested shadow, outline, glow, gradient and
 * decoration specs. Instances come from one of three sources: the full constructor; the
 * flag-driven constructor, which fills absent optional fields with defaults and rejects missing
 * required ones; or copy, which starts from an existing style and overrides selected fields.
 * equals, hashCode and toString cover every field, and build turns the font path, style flags,
 * offsets and asset identity into a StyledText.
 */
package unnamed;

public final class TextStyle2 {

    public static final SerializerProvider10 Companion = new SerializerProvider10();
    public final int weight;
    public final long letterSpacing;
    public final long fontSize;
    public final long lineHeight;
    public final String fontFamily;
    public final boolean italic;
    public final String fontPath;
    public final boolean underline;
    public final boolean strikethrough;
    public final float offsetX;
    public final float offsetY;
    public final String assetName;
    public final long assetVersion;
    public final String assetFile;
    public final String fallbackFamily;
    public final boolean bold;
    public final boolean enabled;
    public final long duration;
    public final ShadowSpec shadow;
    public final OutlineSpec outline;
    public final GlowSpec glow;
    public final GradientSpec gradient;
    public final DecorationSpec decoration;
    public final long delay;
    public final long tag;

    public TextStyle2(int weight, long letterSpacing, long fontSize, long lineHeight, String fontFamily, boolean italic, String fontPath, boolean underline, boolean strikethrough, float offsetX, float offsetY, String assetName, long assetVersion, String assetFile, String fallbackFamily, boolean bold, boolean enabled, long duration, ShadowSpec shadow, OutlineSpec outline, GlowSpec glow, GradientSpec gradient, DecorationSpec decoration, long delay, long tag) {
        StringDecoder.decodeString(-3335841160082195182L);
        ModelHelpers.checkNotNullArgs(-3335841211621802734L, -3335841233096639214L, assetName);
        ModelHelpers.requireNonNullString(-3335841263161410286L, assetFile, -3335841310406050542L);
        StringDecoder.decodeString(-3335841357650690798L);
        StringDecoder.decodeString(-3335841430665134830L);
        StringDecoder.decodeString(-3335841507974546158L);
        StringDecoder.decodeString(-3335841585283957486L);
        // getClass serves as a null check: a null gradient or decoration throws
        // NullPointerException before any field is assigned, while shadow, outline and glow get no
        // such check here.
        gradient.getClass();
        StringDecoder.decodeString(-3335841662593368814L);
        decoration.getClass();
        this.weight = weight;
        this.letterSpacing = letterSpacing;
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
        this.fontFamily = fontFamily;
        this.italic = italic;
        this.fontPath = fontPath;
        this.underline = underline;
        this.strikethrough = strikethrough;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.assetName = assetName;
        this.assetVersion = assetVersion;
        this.assetFile = assetFile;
        this.fallbackFamily = fallbackFamily;
        this.bold = bold;
        this.enabled = enabled;
        this.duration = duration;
        this.shadow = shadow;
        this.outline = outline;
        this.glow = glow;
        this.gradient = gradient;
        this.decoration = decoration;
        this.delay = delay;
        this.tag = tag;
    }

    // Deserialization constructor: each bit of flags marks a field that was present.
    public TextStyle2(int flags, int weight, long letterSpacing, long fontSize, long lineHeight, String fontFamily, boolean italic, String fontPath, boolean underline, boolean strikethrough, float offsetX, float offsetY, String assetName, long assetVersion, String assetFile, String fallbackFamily, boolean bold, boolean enabled, long duration, ShadowSpec shadow, OutlineSpec outline, GlowSpec glow, GradientSpec gradient, DecorationSpec decoration, long delay, long tag) {
        // The mask 0x100ffe0 covers bits 5 to 15 (italic through bold) and bit 24 (tag), the
        // fields that have no default below, and every one of them must be set. For example, flags
        // of exactly 0x100ffe0 pass with all optional fields defaulted, while 0xffe0 fails because
        // bit 24 is clear.
        if (16842720 != (flags & 0x100ffe0)) {
            FieldChecks.throwMissingFields(flags, 16842720, SettingsSerializer4.INSTANCE.getDescriptor());
            // If throwMissingFields throws, this line is never reached; the throw tells the
            // compiler the branch ends here, so the final fields need not be assigned on it.
            throw null;
        }
        // Absent optional fields take defaults: weight becomes 2, and the spacing and size longs
        // become 0.
        this.weight = (flags & 1) == 0 ? 2 : weight;
        if ((flags & 2) == 0) {
            this.letterSpacing = 0L;
        } else {
            this.letterSpacing = letterSpacing;
        }
        if ((flags & 4) == 0) {
            this.fontSize = 0L;
        } else {
            this.fontSize = fontSize;
        }
        if ((flags & 8) == 0) {
            this.lineHeight = 0L;
        } else {
            this.lineHeight = lineHeight;
        }
        if ((flags & 16) == 0) {
            // The default family comes from a decoded constant.
            this.fontFamily = StringDecoder.decodeString(-3335844372717732590L);
        } else {
            this.fontFamily = fontFamily;
        }
        this.italic = italic;
        this.fontPath = fontPath;
        this.underline = underline;
        this.strikethrough = strikethrough;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.assetName = assetName;
        this.assetVersion = assetVersion;
        this.assetFile = assetFile;
        this.fallbackFamily = fallbackFamily;
        this.bold = bold;
        // enabled defaults to true, unlike italic, underline, strikethrough and bold, which are
        // required and copied as given.
        this.enabled = (65536 & flags) == 0 ? true : enabled;
        if ((131072 & flags) == 0) {
            this.duration = 0L;
        } else {
            this.duration = duration;
        }
        // Each absent nested spec gets a freshly constructed default instance rather than a shared
        // one.
        this.shadow = (262144 & flags) == 0 ? new ShadowSpec(3, null) : shadow;
        this.outline = (524288 & flags) == 0 ? new OutlineSpec() : outline;
        this.glow = (1048576 & flags) == 0 ? new GlowSpec() : glow;
        this.gradient = (2097152 & flags) == 0 ? new GradientSpec() : gradient;
        this.decoration = (4194304 & flags) == 0 ? new DecorationSpec(63, false) : decoration;
        if ((flags & 8388608) == 0) {
            this.delay = 0L;
        } else {
            this.delay = delay;
        }
        // tag is required (bit 24), so it is copied with no default; no null checks run on any
        // string or spec read by this constructor.
        this.tag = tag;
    }

    // Bits set in mask take the value from textStyle2 instead of the argument.
    public static TextStyle2 copy(TextStyle2 textStyle2, long letterSpacing, long fontSize, long lineHeight, String fontFamily, GradientSpec gradientSpec, DecorationSpec decorationSpec, long delayValue, long tag, int mask) {
        // Mask bits use the same numbering as the deserialization flags: 2 for letterSpacing, 4
        // for fontSize, 8 for lineHeight, 16 for fontFamily, then bits 21 to 24 for gradient,
        // decoration, delay and tag. For example, mask 2 | 16 keeps the source's letterSpacing and
        // fontFamily and uses the fontSize, lineHeight, gradient, decoration, delay and tag
        // arguments.
        if ((mask & 2) != 0) {
            letterSpacing = textStyle2.letterSpacing;
        }

        if ((mask & 4) != 0) {
            fontSize = textStyle2.fontSize;
        }

        if ((mask & 8) != 0) {
            lineHeight = textStyle2.lineHeight;
        }

        if ((mask & 16) != 0) {
            fontFamily = textStyle2.fontFamily;
        }

        if ((mask & 16777216) != 0) {
            tag = textStyle2.tag;
        }

        // Fields with no parameter, italic through glow, are always taken from the source
        // unchanged.
        boolean italic = textStyle2.italic;
        String fontPath = textStyle2.fontPath;
        boolean underline = textStyle2.underline;
        boolean strikethrough = textStyle2.strikethrough;
        float offsetX = textStyle2.offsetX;
        float offsetY = textStyle2.offsetY;
        String assetName = textStyle2.assetName;
        long assetVersion = textStyle2.assetVersion;
        String assetFile = textStyle2.assetFile;
        String fallbackFamily = textStyle2.fallbackFamily;
        boolean bold = textStyle2.bold;
        boolean enabled = textStyle2.enabled;
        long duration = textStyle2.duration;
        ShadowSpec shadow = textStyle2.shadow;
        OutlineSpec outline = textStyle2.outline;
        GlowSpec glow = textStyle2.glow;
        if ((mask & 2097152) != 0) {
            gradientSpec = textStyle2.gradient;
        }

        if ((mask & 4194304) != 0) {
            decorationSpec = textStyle2.decoration;
        }

        // delay follows the same rule as the other masked fields, with its argument named
        // delayValue.
        long delay = (8388608 & mask) != 0 ? textStyle2.delay : delayValue;
        ModelHelpers.checkNotNullArgs(-3335841769967551214L, -3335841821507158766L, fontPath);
        ModelHelpers.requireNonNullString(-3335841842981995246L, assetName, -3335841873046766318L);
        ModelHelpers.requireNonNullPair(assetFile, fallbackFamily, -3335841920291406574L);
        StringDecoder.decodeString(-3335841967536046830L);
        // Each getClass throws NullPointerException on a null spec. A null gradientSpec or
        // decorationSpec argument therefore fails here unless its mask bit selects the source's
        // value.
        shadow.getClass();
        StringDecoder.decodeString(-3335842040550490862L);
        outline.getClass();
        StringDecoder.decodeString(-3335842117859902190L);
        glow.getClass();
        StringDecoder.decodeString(-3335842195169313518L);
        gradientSpec.getClass();
        StringDecoder.decodeString(-3335842272478724846L);
        decorationSpec.getClass();
        // The result goes through the full constructor, so its checks run again. weight is the
        // literal 2 rather than the source's weight, which is the same value the deserialization
        // constructor uses when bit 0 is absent.
        return new TextStyle2(2, letterSpacing, fontSize, lineHeight, fontFamily, italic, fontPath, underline, strikethrough, offsetX, offsetY, assetName, assetVersion, assetFile, fallbackFamily, bold, enabled, duration, shadow, outline, glow, gradientSpec, decorationSpec, delay, tag);
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextStyle2)) {
            return false;
        }
        TextStyle2 textStyle2 = (TextStyle2) o;
        // Compares every field. Strings and nested specs go through ObjectUtils.equal, and the
        // offsets go through Float.compare, under which NaN equals NaN and 0.0f differs from
        // -0.0f.
        if (this.weight != textStyle2.weight || this.letterSpacing != textStyle2.letterSpacing || this.fontSize != textStyle2.fontSize || this.lineHeight != textStyle2.lineHeight || !ObjectUtils.equal(this.fontFamily, textStyle2.fontFamily) || this.italic != textStyle2.italic || !ObjectUtils.equal(this.fontPath, textStyle2.fontPath) || this.underline != textStyle2.underline || this.strikethrough != textStyle2.strikethrough || Float.compare(this.offsetX, textStyle2.offsetX) != 0 || Float.compare(this.offsetY, textStyle2.offsetY) != 0 || !ObjectUtils.equal(this.assetName, textStyle2.assetName) || this.assetVersion != textStyle2.assetVersion || !ObjectUtils.equal(this.assetFile, textStyle2.assetFile) || !ObjectUtils.equal(this.fallbackFamily, textStyle2.fallbackFamily) || this.bold != textStyle2.bold || this.enabled != textStyle2.enabled || this.duration != textStyle2.duration || !ObjectUtils.equal(this.shadow, textStyle2.shadow) || !ObjectUtils.equal(this.outline, textStyle2.outline) || !ObjectUtils.equal(this.glow, textStyle2.glow) || !ObjectUtils.equal(this.gradient, textStyle2.gradient) || !ObjectUtils.equal(this.decoration, textStyle2.decoration) || this.delay != textStyle2.delay || this.tag != textStyle2.tag) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in declaration order with a multiplier of 31, starting from weight and
        // letterSpacing, and adds tag's hash last, so it covers the same fields as equals. The
        // five nested specs have hashCode called on them directly, so all of them must be non-null
        // here.
        int iHashMixLong = StringBuilderUtil.hashMixLong(Integer.hashCode(this.weight) * 31, this.letterSpacing, 31);
        return Long.hashCode(this.tag) + StringBuilderUtil.hashMixLong((this.decoration.hashCode() + ((this.gradient.hashCode() + ((this.glow.hashCode() + ((this.outline.hashCode() + ((this.shadow.hashCode() + StringBuilderUtil.hashMixLong(AnimatedUtil.hashCombine(AnimatedUtil.hashCombine(StringBuilderUtil.hashMixString(this.fallbackFamily, StringBuilderUtil.hashMixString(this.assetFile, StringBuilderUtil.hashMixLong(StringBuilderUtil.hashMixString(this.assetName, ErrorReporter3.hashFloat(this.offsetY, ErrorReporter3.hashFloat(this.offsetX, AnimatedUtil.hashCombine(AnimatedUtil.hashCombine(StringBuilderUtil.hashMixString(this.fontPath, AnimatedUtil.hashCombine(StringBuilderUtil.hashMixString(this.fontFamily, StringBuilderUtil.hashMixLong(StringBuilderUtil.hashMixLong(iHashMixLong, this.fontSize, 31), this.lineHeight, 31), 31), 31, this.italic), 31), 31, this.underline), 31, this.strikethrough), 31), 31), 31), this.assetVersion, 31), 31), 31), 31, this.bold), 31, this.enabled), this.duration, 31)) * 31)) * 31)) * 31)) * 31)) * 31, this.delay, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Appends a decoded prefix, then each field with its label in declaration order. The
        // nested specs use their own toString between decoded separators.
        sb.append(StringDecoder.decodeString(-3335842375557939950L));
        ModelHelpers.appendIntWith(sb, this.weight, -3335842564536500974L);
        ErrorReporter3.appendLongs(this.letterSpacing, -3335842641845912302L, sb);
        ErrorReporter3.appendLongs(this.fontSize, -3335842736335192814L, sb);
        ErrorReporter3.appendLongs(this.lineHeight, -3335842792169767662L, sb);
        ModelHelpers.appendString(sb, this.fontFamily, -3335842856594277102L);
        ErrorReporter3.appendBoolean(sb, this.italic, -3335842903838917358L);
        ModelHelpers.appendString(sb, this.fontPath, -3335842938198655726L);
        ErrorReporter3.appendBoolean(sb, this.underline, -3335843011213099758L);
        ErrorReporter3.appendBoolean(sb, this.strikethrough, -3335843067047674606L);
        ModelHelpers.appendFloat(sb, this.offsetX, -3335843109997347566L);
        ModelHelpers.appendFloat(sb, this.offsetY, -3335843148652053230L);
        ModelHelpers.appendString(sb, this.assetName, -3335843191601726190L);
        ErrorReporter3.appendLongs(this.assetVersion, -3335843260321202926L, sb);
        ModelHelpers.appendString(sb, this.assetFile, -3335843320450745070L);
        ModelHelpers.appendString(sb, this.fallbackFamily, -3335843380580287214L);
        ErrorReporter3.appendBoolean(sb, this.bold, -3335843445004796654L);
        ErrorReporter3.appendBoolean(sb, this.enabled, -3335843578148782830L);
        ErrorReporter3.appendLongs(this.duration, -3335843715587736302L, sb);
        sb.append(this.shadow);
        sb.append(StringDecoder.decodeString(-3335843801487082222L));
        sb.append(this.outline);
        sb.append(StringDecoder.decodeString(-3335843891681395438L));
        sb.append(this.glow);
        sb.append(StringDecoder.decodeString(-3335843981875708654L));
        sb.append(this.gradient);
        sb.append(StringDecoder.decodeString(-3335844072070021870L));
        sb.append(this.decoration);
        sb.append(StringDecoder.decodeString(-3335844188034138862L));
        ErrorReporter3.appendLongs(this.delay, -3335844278228452078L, sb);
        // appendLongAndBuild appends tag and the closing ')' and returns the finished string.
        return ModelHelpers.appendLongAndBuild(sb, this.tag, ')');
    }

    public final long getLetterSpacing() {
        return this.letterSpacing;
    }

    public final StyledText build() {
        FontFamilyRef fontFamilyRefObj;
        // getClass throws NullPointerException if the static isReadOnly is null; its value is not
        // otherwise used.
        FontFamilyRef.isReadOnly.getClass();
        fontFamilyRefObj = FeatureToggles.findByKey(this.fontPath, FontFamilyRef.onSecondary);
        FloatOffset floatOffset = new FloatOffset(this.offsetX, this.offsetY);
        AssetKey assetKeyQueryColExpr = new AssetKey(this.assetName, this.assetFile, this.assetVersion);
        boolean italic = this.italic;
        boolean underline = this.underline;
        boolean strikethrough = this.strikethrough;

        // Only fontPath, italic, underline, strikethrough, the two offsets and the three asset
        // fields reach the StyledText. Weight, sizes, spacing, bold, enabled, the timing values
        // and the nested specs do not affect the result.
        return new StyledText(
                italic, fontFamilyRefObj, underline, strikethrough, floatOffset,
                assetKeyQueryColExpr
        ).build();
    }
}
