/*
 * Precomputes a 101-entry table for a cubic Bezier easing curve and answers queries by linear
 * interpolation between neighbouring entries. For each x of 0.00, 0.01 up to 0.99, the static
 * initializer uses bisection to find the curve parameter whose x coordinate matches. It then
 * stores the y coordinate at that parameter, and entry 100 is set to 1 directly. lookupEasing only
 * reads splineTable after class initialization has filled it.
 */
package unnamed;

public abstract class CubicBezierTable {

   public static final float[] splineTable = new float[101];


   static {
      // time values along the same curve; filled in but never read
      float[] timeTable = new float[101];
      // lowX and lowY are kept from one target to the next. The curve's coordinates rise with the
      // parameter, so a lower bound found for a smaller target is still valid and narrows each
      // later search.
      float lowX = 0.0F;
      float lowY = 0.0F;

      for(int i = 0; i < 100; i++) {
         float target = i / 100.0F;
         float highX = 1.0F;
         float t;
         float oneMinusT;
         float coefficient;
         float cube;

         // bisect for the curve parameter whose x coordinate hits the target
         while(true) {
            t = (highX - lowX) / 2.0F + lowX;
            oneMinusT = 1.0F - t;
            coefficient = t * 3.0F * oneMinusT;
            cube = t * t * t;
            // x(t) is the Bezier x coordinate with control x values 0.175 and 0.35, computed as
            // 3t(1-t)((1-t)·0.175 + t·0.35) + t³.
            float x = (t * 0.35000002F + oneMinusT * 0.175F) * coefficient + cube;
            if(Math.abs(x - target) < 1e-05) {
               break;
            }
            if(x > target) {
               highX = t;
            } else {
               lowX = t;
            }
         }

         // Evaluates the y coordinate at the parameter just found, using control y values 0.5 and
         // 1.0 in the same form.
         splineTable[i] = (oneMinusT * 0.5F + t) * coefficient + cube;
         float highY = 1.0F;
         float s;
         float oneMinusS;
         float coefficientY;
         float cubeY;

         // bisect for the curve parameter whose y coordinate hits the target
         while(true) {
            s = (highY - lowY) / 2.0F + lowY;
            oneMinusS = 1.0F - s;
            coefficientY = s * 3.0F * oneMinusS;
            cubeY = s * s * s;
            float y = (oneMinusS * 0.5F + s) * coefficientY + cubeY;
            if(Math.abs(y - target) < 1e-05) {
               break;
            }
            if(y > target) {
               highY = s;
            } else {
               lowY = s;
            }
         }

         timeTable[i] = (s * 0.35000002F + oneMinusS * 0.175F) * coefficientY + cubeY;
      }

      timeTable[100] = 1.0F;
      splineTable[100] = 1.0F;
   }

   public static EasingResult lookupEasing(float value) {
      value = Clamp.clamp(value, 0.0F, 1.0F);
      // For example, value 0.255 gives index 25. The result then interpolates between entries 25
      // and 26, and the derivative is their difference divided by 0.01.
      int count = (int)(value * (float)100);
      float spline = 1.0F;
      float derivative = 0.0F;
      // At value 1 the index is 100 and there is no next entry, so the result keeps spline 1 and
      // derivative 0.
      if(count < 100) {
         float startX = (float)count / (float)100;
         float endX = (float)(count + 1) / (float)100;
         float startSpline = splineTable[count];
         float endSpline = splineTable[count + 1];
         derivative = (endSpline - startSpline) / (endX - startX);
         spline = startSpline + derivative * (value - startX);
      }

      return new EasingResult(spline, derivative);
   }
}
