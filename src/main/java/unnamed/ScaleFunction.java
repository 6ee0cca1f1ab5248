/*
 * Transform that takes a FontDelegate, derives an offset from half of its packed width, and
 * returns the delegate with a ScaleOperation attached. That operation is built from the stored
 * action, the clamp flag, the offset and the scale.
 */
package unnamed;

public final class ScaleFunction
implements Transform {
    public final long scale;
    public final Action transform;
    public final boolean clamp;

    public ScaleFunction(long scale, Action transform, boolean clamp) {
        this.scale = scale;
        this.transform = transform;
        this.clamp = clamp;
    }

    @Override
    public final Object invoke(Object fontDelegate) {
        FontDelegate contrastCurveSpec = (FontDelegate)fontDelegate;
        // The upper 32 bits of the packed size hold the width; half of it is used.
        ShapeOffset offset = CommonUtils.offsetFor(contrastCurveSpec, Float.intBitsToFloat((int)(contrastCurveSpec.delegate.packedSize() >> 32)) / 2.0f);
        // The scale is wrapped with tag 5 before being passed to the operation.
        TaggedLong taggedScale = new TaggedLong(5, this.scale);
        return contrastCurveSpec.setFontFamilyDelegate(new ScaleOperation(this.transform, this.clamp, offset, taggedScale, 0));
    }
}
