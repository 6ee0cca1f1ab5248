package unnamed;

/** Density-aware scope of intrinsic measurement. */
public interface IntrinsicScope {
    float getDensity();

    default int toPixels(float dp) {
        return Math.round(dp * getDensity());
    }
}
