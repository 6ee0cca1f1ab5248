package unnamed;

/** A density: pixels per dp (font scale 1). */
public final class Density implements Cursor4, DensityInfo {
    public final float density;

    public Density(float density) {
        this.density = density;
    }

    /** px pixels in dp. */
    public final float toDp(int px) {
        return px / this.density;
    }

    @Override
    public final float getDensity() {
        return this.density;
    }

    @Override
    public final float getAscent() {
        return this.density;
    }

    @Override
    public final float getDescent() {
        return 1.0F;
    }
}
