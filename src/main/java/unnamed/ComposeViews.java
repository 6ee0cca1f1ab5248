package unnamed;

import android.view.View;

/** Text sizes in sp, and composing content for a host view. */
public final class ComposeViews {
    /** The unit bits of a TextUnit in sp (the float value is in the low 32 bits). */
    public static final long SP_UNIT = 1L << 32;

    private ComposeViews() {
    }

    /** A TextUnit of value sp. */
    public static long packIntAsFloat(int value) {
        return SP_UNIT | (Float.floatToRawIntBits((float) value) & 0xffffffffL);
    }

    /** Composes content for host: content gets a PairKey of the host as its receiver. */
    public static void composeInView(View host, Modifier modifier, Action4 content, Composer composer, int changed) {
        composer.startGroup(-1213270041);
        boolean hostChanged = composer.changedInstance(host);
        Object wrapper = composer.rememberedValue();
        if (hostChanged || wrapper == Composer.EMPTY) {
            wrapper = new PairKey(host);
            composer.updateRememberedValue(wrapper);
        }
        content.render(wrapper, composer, (changed >> 3) & 0x70);
        composer.endGroup();
    }
}
