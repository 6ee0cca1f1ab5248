package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

/** Helpers around what is handed out to listeners and providers. */
public final class Broadcast {
    /** The intent a system emoji font provider answers. */
    public static final String EMOJI_FONT_ACTION = "androidx.content.action.LOAD_EMOJI_FONT";

    private Broadcast() {
    }

    /** A float value shown as a whole number (rounded half up, as kotlin's roundToInt). */
    public static int toDisplay(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /** The delivery mode an owner hands its items on with: the requested mode. */
    public static Mode compute(Owner owner, Mode mode) {
        owner.getClass();
        return mode;
    }

    /** A font loader backed by the system emoji font provider, or null when the device has none. */
    public static ProviderResult resolveProvider(Context context) {
        List<ResolveInfo> providers = context.getPackageManager().queryIntentContentProviders(new Intent(EMOJI_FONT_ACTION), 0);
        for (ResolveInfo info : providers) {
            if (info.providerInfo != null && info.providerInfo.applicationInfo != null
                    && (info.providerInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                return new ProviderResult(new FontRequestWorker());
            }
        }
        return null;
    }
}
