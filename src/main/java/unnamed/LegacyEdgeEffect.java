package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

/** The edge effect EdgeEffectSet creates below API 31: the platform glow effect. */
public final class LegacyEdgeEffect extends EdgeEffect {
    public LegacyEdgeEffect(Context context) {
        super(context);
    }
}
