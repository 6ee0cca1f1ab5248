package unnamed;

/** A corner radius given in dp. */
public final class FixedCornerSize extends CornerSize {
    public FixedCornerSize(float size) {
        super(size);
    }

    @Override
    public final float toPx(float shapeMinDimension, float density) {
        return this.size * density;
    }
}
