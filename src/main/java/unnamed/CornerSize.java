package unnamed;

/** A corner radius given as a percentage of the shape's smaller side. */
public class CornerSize {
    public final float size;

    public CornerSize(float size) {
        this.size = size;
    }

    /** The radius in pixels for a shape of the given smaller side. */
    public float toPx(float shapeMinDimension, float density) {
        return shapeMinDimension * Math.max(0f, Math.min(100f, this.size)) / 100f;
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && ((CornerSize) other).size == this.size;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.size) * 31 + getClass().hashCode();
    }
}
