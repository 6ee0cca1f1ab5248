package unnamed;

import android.content.Intent;

/** An activity the main screen is asked to start. */
public final class ActivityRequest {
    public final Intent intent;

    public ActivityRequest(Intent intent) {
        this.intent = intent;
    }
}
