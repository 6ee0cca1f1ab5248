/*
 * Pairs a density object with a layout direction so they act together as a measure scope. Every
 * unit-conversion method forwards unchanged to the wrapped density. The layout direction comes
 * from the stored field, not from the density. The only logic of its own is createLayout, which
 * clamps the requested size and range-checks it before building the result.
 */
package unnamed;

import java.util.Map;

public final class DensityDelegate implements MeasureScope2, z37b7da420787 {

    /**
     * Target of all conversion calls. Its results are returned without change.
     */
    public final z37b7da420787 density;
    public final LayoutDirection layoutDirection;

    public DensityDelegate(
        z37b7da420787 density, 
        LayoutDirection layoutDirection
    ) {
        this.density = density;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.layoutDirection;
    }

    @Override
    public final float z16df2aaa25ab() {
        return this.density.z16df2aaa25ab();
    }

    @Override
    public final long z17e97c37dc3f(float size) {
        return this.density.z17e97c37dc3f(size);
    }

    @Override
    public final long z31678cbdeee2(long dpSize) {
        return this.density.z31678cbdeee2(dpSize);
    }

    @Override
    public final float z40d8f1824885() {
        return this.density.z40d8f1824885();
    }

    @Override
    public final boolean z4ea2ad4f97f7() {
        return this.density.z4ea2ad4f97f7();
    }

    @Override
    public final float z77ba3615aa14(float dp) {
        return this.density.z77ba3615aa14(dp);
    }

    @Override
    public final z7e3bb20c2ba7 createLayout(int width, int height, Map alignment, final zfe586ea1f996 delegate, final zfe586ea1f996 otherBlock) {
        // Negative sizes are clamped to 0 before the range check, so a width of -5 is treated as 0
        // and passes.
        var w = width;
        var h = height;
        if (w < 0) w = 0;
        if (h < 0) h = 0;
        // The mask -16777216 keeps every bit above the low 24. A nonzero result means a dimension
        // exceeds 16777215. For example, 1080 passes, while 20000000 has upper bits set and is
        // reported through z31c752ac876d.z16df2aaa25ab with both clamped sizes in the message.
        if ((w & -16777216) != 0 || (-16777216 & h) != 0) {
            z31c752ac876d.z16df2aaa25ab("Size(" + w + " x " + h + ") is out of range. Each dimension must be between 0 and " + 16777215 + '.');
        }
        // The result is built from the clamped width and height, along with the alignment map and
        // delegate.
        return new z9f10bc71d55d(w, h, alignment, delegate);
    }

    @Override
    public final long z994e08b96fc4(long sizeSp) {
        return this.density.z994e08b96fc4(sizeSp);
    }

    @Override
    public final float za0ab6f559b41(int size) {
        return this.density.za0ab6f559b41(size);
    }

    @Override
    public final float za0adbca0d1b9(long dpSize) {
        return this.density.za0adbca0d1b9(dpSize);
    }

    @Override
    public final int za159ddd41ddd(float sp) {
        return this.density.za159ddd41ddd(sp);
    }

    @Override
    public final float zb7095638862d(float px) {
        return this.density.zb7095638862d(px);
    }

    @Override
    public final float zd7fabd2f6518(long sizeSp) {
        return this.density.zd7fabd2f6518(sizeSp);
    }

    @Override
    public final long zf6b7e691f736(float sp) {
        return this.density.zf6b7e691f736(sp);
    }

}
