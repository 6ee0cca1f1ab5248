package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** The module's own process keeps the pack records itself: a record replaces those with its body. */
public final class LocalRecords {
    public static List add(Context context, PackRecord record) {
        ArrayList records = new ArrayList();
        for (Object stored : PackStore.listRecords()) {
            if (!((PackRecord) stored).body.equals(record.body)) {
                records.add(stored);
            }
        }
        records.add(record);
        return records;
    }
}
