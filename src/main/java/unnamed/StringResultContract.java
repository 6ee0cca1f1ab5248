package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Creates a new document of a MIME type: the input is the suggested file name, the result the Uri picked (or null). */
public final class StringResultContract extends ResultContract {
    public final String mimeType;

    public StringResultContract(String mimeType) {
        this.mimeType = mimeType;
    }

    public Intent createIntent(Context context, Object input) {
        return new Intent(Intent.ACTION_CREATE_DOCUMENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType(mimeType)
                .putExtra(Intent.EXTRA_TITLE, (String) input);
    }

    public Uri parseResult(int resultCode, Intent intent) {
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return null;
        }
        return intent.getData();
    }
}
