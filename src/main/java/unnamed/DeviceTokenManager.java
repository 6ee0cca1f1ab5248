package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import dev.pelrivio.R;

// Holds this device's token as stored in the app's preferences and reports it as a status line.
public final class DeviceTokenManager {
    public static final DeviceTokenManager instance = new DeviceTokenManager();

    public static final String PREFS = "device_token";
    public static final String KEY_TOKEN = "token";

    // Compose colours packed as sRGB: the ARGB value in the upper 32 bits.
    public static final long COLOR_REGISTERED = 0xFF2E7D32L << 32;
    public static final long COLOR_MISSING = 0xFFC62828L << 32;

    public Application application;
    public SharedPreferences prefs;

    public void attach(Application application) {
        this.application = application;
        this.prefs = application.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public String getToken() {
        return prefs == null ? null : prefs.getString(KEY_TOKEN, null);
    }

    public PayloadState getStatus() {
        String token = getToken();
        if (token == null || token.isEmpty()) {
            return new PayloadState(application == null ? "" : application.getString(R.string.device_token_missing),
                    COLOR_MISSING);
        }
        return new PayloadState(application.getString(R.string.device_token_registered), COLOR_REGISTERED);
    }
}
