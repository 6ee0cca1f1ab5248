package unnamed;

/** A screen density: pixels per dp and the font scale. */
public interface DensityInfo {
    float getDensity();

    default float getFontScale() {
        return 1.0F;
    }
}
