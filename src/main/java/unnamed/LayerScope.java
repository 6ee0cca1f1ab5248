/*
 * Holds graphics-layer properties as plain mutable fields, starting at unit scale and full alpha.
 * The block's setters each write one field, and the static shadow-colour helpers store only the
 * colour argument.
 */
package unnamed;

/**
 * A graphics layer's properties (Modifiers.graphicsLayer): its block sets them, and the node is
 * drawn scaled about its centre, moved by translationY and with alpha.
 */
public final class LayerScope implements FloatTarget {
    public float scaleX = 1.0F;
    public float scaleY = 1.0F;
    public float alpha = 1.0F;
    public float translationY;
    public boolean clip;
    public Shape shape;
    /**
     * Layer and offscreen are stored as given, and nothing here checks their range.
     */
    public int layer;
    public int offscreen;
    public long ambientShadowColor;
    public long spotShadowColor;

    public static void setAmbientShadowColor(LayerScope layer, long color, long unused, long unused2, float unused3,
            int mask) {
        layer.ambientShadowColor = color;
    }

    public static void setSpotShadowColor(LayerScope layer, long color, float unused, long unused2, Object unused3,
            int mask) {
        layer.spotShadowColor = color;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // setEnabled is the only writer of clip in this class, so the enabled flag and clipping
        // are one value.
        this.clip = enabled;
    }

    @Override
    public void setShape(Shape shape) {
        this.shape = shape;
    }

    @Override
    public void setLayer(int layer) {
        this.layer = layer;
    }

    @Override
    public long getColors() {
        return 0L;
    }

    @Override
    public void setSelectioncolors(int offscreen) {
        // The int given to the selection-colour setter is kept as the offscreen value.
        this.offscreen = offscreen;
    }

    @Override
    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    @Override
    public void setScaleX(float scale) {
        this.scaleX = scale;
    }

    @Override
    public void setScaleY(float scale) {
        this.scaleY = scale;
    }

    @Override
    public void setTranslationY(float translation) {
        this.translationY = translation;
    }
}
