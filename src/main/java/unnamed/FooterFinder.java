package unnamed;

import android.app.Activity;
import android.view.View;

import dev.pelrivio.core.HookEntry;

/**
 * What the banner manager asks of a host: the view the banner sits above, whether the activity
 * shows the chat (matches, also named shouldSkipDisplay), which activities never get it, and the
 * host app whose feature mode switches it.
 */
public interface FooterFinder {
    View findAnchorView(Activity activity, View view, View view2);

    void trackEvent(LogLevel2 logLevel, String eventId, String eventName);

    boolean shouldSkipDisplay(Activity activity, View visibleCandidate);

    boolean isExcludedActivity(Activity activity);

    ChatRole getPolicy();

    String getTag();

    String getPrefsKey();

    default boolean matches(Activity activity, View anchor) {
        return shouldSkipDisplay(activity, anchor);
    }

    /** The host app the module runs in. */
    default Cancelable cancelable() {
        return HookEntry.host;
    }
}
