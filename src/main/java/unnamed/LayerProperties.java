package unnamed;

/** The drawing layer of a node: where it is moved to, its scale, rotation and alpha. */
public final class LayerProperties {
    public float translationX;
    public float translationY;
    public float scaleX = 1.0F;
    public float scaleY = 1.0F;
    public float rotation;
    public float alpha = 1.0F;

    /**
     * Moves the layer by offset (x << 32 | y ints, in pixels); mask bits 2, 4 and 8 leave the
     * scale (packed x << 32 | y float bits), pivot and rotation as they are.
     */
    public static void setTranslation(LayerProperties layer, long offset, long scale, long pivot, float rotation,
            int mask) {
        layer.translationX = (int) (offset >> 32);
        layer.translationY = (int) offset;
        if ((mask & 2) == 0) {
            layer.scaleX = Float.intBitsToFloat((int) (scale >> 32));
            layer.scaleY = Float.intBitsToFloat((int) scale);
        }
        if ((mask & 8) == 0) {
            layer.rotation = rotation;
        }
    }
}
