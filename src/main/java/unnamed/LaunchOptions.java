package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Document pickers as result contracts. Kind 1 picks a folder (document tree; input: the initial
 * folder Uri or null); kind 0 picks one document (input: its MIME type, or null for any). The
 * result is the picked Uri, or null when cancelled.
 */
public final class LaunchOptions extends ResultContract {
    public final int kind;

    public LaunchOptions(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        if (this.kind == 1) {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
            if (input instanceof android.net.Uri) {
                intent.putExtra(android.provider.DocumentsContract.EXTRA_INITIAL_URI, (android.net.Uri) input);
            }
            return intent;
        }
        return new Intent(Intent.ACTION_OPEN_DOCUMENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType(input instanceof String ? (String) input : "*/*");
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return null;
        }
        return intent.getData();
    }
}
