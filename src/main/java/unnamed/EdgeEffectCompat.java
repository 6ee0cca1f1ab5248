/*
 * Wraps three EdgeEffect calls so that any Throwable they raise is caught and replaced by a
 * fallback: creation retries without attributes, getDistance reports 0, and onPullDistance falls
 * back to onPull and reports 0.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

public abstract class EdgeEffectCompat
{
    public static EdgeEffect create(Context context, AttributeSet attributeset)
    {
        try
        {
            return new EdgeEffect(context, attributeset);
        }
        catch (Throwable t)
        {
            // Falls back to the constructor without attributes
            return new EdgeEffect(context);
        }
    }

    public static float getDistance(EdgeEffect edgeeffect)
    {
        try
        {
            return edgeeffect.getDistance();
        }
        catch (Throwable t)
        {
            return 0.0F;
        }
    }

    public static float onPullDistance(EdgeEffect edgeeffect, float f, float f1)
    {
        try
        {
            return edgeeffect.onPullDistance(f, f1);
        }
        catch (Throwable t)
        {
            // The pull is still applied to the effect; only the returned distance is lost.
            edgeeffect.onPull(f, f1);
            return 0.0F;
        }
    }
}
