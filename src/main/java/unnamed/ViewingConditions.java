/*
 * CAM16-style viewing-condition parameters. DEFAULT is computed once in the static block from
 * ColorConstants.whitePoint, AnimationFactory.conversionMatrix and a background lightness of 50.
 * The constructor only stores the ten values, and the rgbD array is kept as the same reference
 * that was passed in.
 */
package unnamed;

public final class ViewingConditions {
    public static final ViewingConditions DEFAULT;
    public final double n;
    public final double aw;
    public final double nbb;
    public final double ncb;
    public final double c;
    public final double nc;
    public final double[] rgbD;
    public final double fl;
    public final double fLRoot;
    public final double z;

    // Default conditions computed from the white point and a background lightness of 50.
    static {
        double[] whitePoint = ColorConstants.whitePoint;
        // The 0.1 floor keeps the background lightness positive; with 50 as input, the result is
        // 50.
        double backgroundLstar = Math.max(0.1d, 50.0d);
        double[][] matrix = AnimationFactory.conversionMatrix;
        double whiteX = whitePoint[0];
        double[] row0 = matrix[0];
        double rPart0 = row0[0] * whiteX;
        double whiteY = whitePoint[1];
        double rPart1 = (row0[1] * whiteY) + rPart0;
        double whiteZ = whitePoint[2];
        // rW, gW and bW are the matrix rows multiplied by the white point, giving the white
        // point's three channel responses.
        double rW = (row0[2] * whiteZ) + rPart1;
        double[] row1 = matrix[1];
        double gPart0 = row1[0] * whiteX;
        double gPart1 = (row1[1] * whiteY) + gPart0;
        double gW = (row1[2] * whiteZ) + gPart1;
        double[] row2 = matrix[2];
        double bPart0 = whiteX * row2[0];
        double bPart1 = (whiteY * row2[1]) + bPart0;
        double bW = (whiteZ * row2[2]) + bPart1;
        // The adaptation degree is clamped to [0, 1] before use.
        double clampDouble = ClampUtils.clamp((1.0d - (Math.exp(-0.5839747603136626d) * 0.2777777777777778d)) * 1.0d, 0.0d, 1.0d);
        // Each channel factor is D*100/channelW + 1 - D, so D = 1 gives 100/channelW and D = 0
        // gives 1.
        double[] rgbD = {((100.0d / rW) * clampDouble) + 1.0d - clampDouble, ((100.0d / gW) * clampDouble) + 1.0d - clampDouble, ((100.0d / bW) * clampDouble) + 1.0d - clampDouble};
        double fl = (Math.cbrt(58.62838974428476d) * 0.09999998417959298d) + 9.275250255162799e-07d;
        double lstarRatio = (backgroundLstar + 16.0d) / 116.0d;
        double cubed = lstarRatio * lstarRatio * lstarRatio;
        // Converts L* to relative luminance, using the cube above the threshold and the linear
        // branch below it. For L* = 50, the ratio is 66/116 ≈ 0.569 and its cube is ≈ 0.184, so n
        // ≈ 18.4 / whitePoint[1].
        double n = (!(cubed > 0.008856451679035631d) ? ((116.0d * lstarRatio) - 16.0d) / 903.2962962962963d : cubed) * 100.0d / whitePoint[1];
        double z = Math.sqrt(n) + 1.48d;
        // Also used as ncb in the DEFAULT constructor call below.
        double nbb = 0.725d / Math.pow(n, 0.2d);
        double[] rgbAF = {Math.pow(rgbD[0] * fl * rW / 100.0d, 0.42d), Math.pow(rgbD[1] * fl * gW / 100.0d, 0.42d), Math.pow(rgbD[2] * fl * bW / 100.0d, 0.42d)};
        double rAF = rgbAF[0];
        double gAF = rgbAF[1];
        double bAF = rgbAF[2];
        // Compresses each adapted channel x to 400x/(x + 27.13), which rises toward 400 as x
        // grows.
        double[] rgbA = {rAF * 400.0d / (rAF + 27.13d), gAF * 400.0d / (gAF + 27.13d), 400.0d * bAF / (bAF + 27.13d)};
        double rgSum = (rgbA[0] * 2.0d) + rgbA[1];
        // aw = (2R + G + 0.05B) * nbb, taken from the compressed white responses.
        double aw = ((rgbA[2] * 0.05d) + rgSum) * nbb;
        // Fixed c = 0.69 and nc = 1.0; fLRoot is the fourth root of fl.
        DEFAULT = new ViewingConditions(n, aw, nbb, nbb, 0.69d, 1.0d, rgbD, fl, Math.pow(fl, 0.25d), z);
    }

    public ViewingConditions(double n, double aw, double nbb, double ncb, double c, double nc, double[] rgbD, double fl, double fLRoot, double z) {
        this.n = n;
        this.aw = aw;
        this.nbb = nbb;
        this.ncb = ncb;
        this.c = c;
        this.nc = nc;
        this.rgbD = rgbD;
        this.fl = fl;
        this.fLRoot = fLRoot;
        this.z = z;
    }
}
