/*
 * Inserts a pack record as JSON into another package's content provider, then reads every row back
 * as a PackRecord. The package manager is asked for the provider first, so a missing provider
 * gives ProviderFailure with the authority rather than an exception.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * Another process adds a pack record through the module's records provider (authority: the module
 * package + ".records"); the answer is the provider's records. No such provider: ProviderFailure.
 */
public final class ProviderRecords {
    public static ProviderResult add(Context context, PackRecord record) {
        String authority = StringDecoder.decodeString(-3335286465055916782L) + ".records";
        if (context.getPackageManager().resolveContentProvider(authority, 0) == null) {
            return new ProviderFailure(authority);
        }
        try {
            Uri uri = Uri.parse("content://" + authority);
            android.content.ContentValues values = new android.content.ContentValues();
            values.put("record", record.toJson().toString());
            context.getContentResolver().insert(uri, values);
            java.util.ArrayList records = new java.util.ArrayList();
            try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
                // A null cursor ends the loop with an empty list. Each row's first column must
                // hold a record's JSON text.
                while (cursor != null && cursor.moveToNext()) {
                    records.add(PackRecord.fromJson(new org.json.JSONObject(cursor.getString(0))));
                }
            }
            return new ProviderSuccess(records);
        } catch (Exception e) {
            return new ProviderFailure(e);
        }
    }
}
