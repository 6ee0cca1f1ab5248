package unnamed;

/**
 * The floating panel settings as PrefsStore keeps them (store version 6): whether the panel is on
 * (singleLine), its mode (capitalization), whether the source and read-only features are on
 * (autoCorrect, imeEnabled), its size and opacity (keyboardType) and the stored asset (extras).
 */
public final class StyledText {
    public final boolean singleLine;
    public final FontFamilyRef capitalization;
    public final boolean autoCorrect;
    public final boolean imeEnabled;
    public final FloatOffset keyboardType;
    public final AssetKey extras;

    public StyledText(boolean singleLine, FontFamilyRef capitalization, boolean autoCorrect, boolean imeEnabled,
            FloatOffset keyboardType, AssetKey extras) {
        this.singleLine = singleLine;
        this.capitalization = capitalization;
        this.autoCorrect = autoCorrect;
        this.imeEnabled = imeEnabled;
        this.keyboardType = keyboardType;
        this.extras = extras;
    }

    /** Settings from a store older than version 5, which has no asset yet. */
    public StyledText(boolean singleLine, FontFamilyRef capitalization, boolean autoCorrect, boolean imeEnabled,
            FloatOffset keyboardType) {
        this(singleLine, capitalization, autoCorrect, imeEnabled, keyboardType, null);
    }

    /** The same settings with a null mode, size or asset replaced by its default and the size clamped. */
    public final StyledText withDefaults() {
        FontFamilyRef mode = this.capitalization == null ? FontFamilyRef.onSecondary : this.capitalization;
        FloatOffset size = this.keyboardType == null ? new FloatOffset(44.0F, 0.92F) : this.keyboardType;
        AssetKey asset = this.extras;
        if (asset == null) {
            // The same defaults loadSettings uses for a store without payload and tag.
            asset = new AssetKey(StringDecoder.decodeString(-3336026938892583662L),
                    StringDecoder.decodeString(-3336027252425196270L), 0L);
        }
        return new StyledText(this.singleLine, mode, this.autoCorrect, this.imeEnabled, size.normalized(), asset);
    }

    public final StyledText build() {
        return withDefaults();
    }

    /** The mode of one feature: the panel mode while that feature is on, off otherwise. */
    public final FontFamilyRef modeFor(Cancelable key) {
        boolean on = key == Cancelable.isReadOnly ? this.imeEnabled : this.autoCorrect;
        return on && this.singleLine ? this.capitalization : FontFamilyRef.off;
    }
}
