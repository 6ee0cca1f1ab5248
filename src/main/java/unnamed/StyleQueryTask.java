package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Bundle;

import kotlinx.serialization.json.Json;

/**
 * Background work of the panel receivers; kind selects the task. Kind 10 answers a style query:
 * the stored panel style (the one the shared-data bridge serves as its text style) when its asset
 * key is the queried style, as JSON in the result data with its revision in the extras.
 */
public final class StyleQueryTask implements Runnable {
    public final int kind;
    public final Context context;
    public final String style;
    public final BroadcastReceiver.PendingResult pendingResult;

    public StyleQueryTask(Context context, String style, BroadcastReceiver.PendingResult pendingResult, int kind) {
        this.kind = kind;
        this.context = context;
        this.style = style;
        this.pendingResult = pendingResult;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 10:
                try {
                    Bundle extras = new Bundle();
                    extras.putString(PanelIntents.EXTRA_STYLE, this.style);
                    TextStyle2 stored = CacheStore2.INSTANCE.readState(this.context.getApplicationContext());
                    // No stored style, or one for another key: answered as canceled, without data.
                    if (stored == null || !this.style.equalsIgnoreCase(stored.assetName)) {
                        this.pendingResult.setResult(Activity.RESULT_CANCELED, null, extras);
                        return;
                    }
                    extras.putLong(PanelIntents.EXTRA_REVISION, stored.getLetterSpacing());
                    this.pendingResult.setResult(Activity.RESULT_OK,
                            Json.Default.encodeToString(TextStyle2.Companion.serializer(), stored), extras);
                } catch (Throwable e) {
                    FileLogger.logWarning("StyleQueryTask", "style query failed: " + e);
                } finally {
                    // The broadcast stays pending until this call, on every path.
                    this.pendingResult.finish();
                }
                return;
            default:
                return;
        }
    }
}
