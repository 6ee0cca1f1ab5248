package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import okhttp3.HttpUrl;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads one page of PageCrawler's listing: a JSON object whose "items" array holds the entries
 * (an object with a "key" is a PageItem, anything else is kept as an extra), an optional
 * "extras" array, and "next", the link to the following page (absent or null on the last one).
 * The page format appears nowhere else in the program; these are the names it is read by.
 */
public final class PageParser {
    /** The fields a page is read by. */
    public static final Set KEYS = Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList("items", "extras", "next")));

    private PageParser() {
    }

    public static UpdMsg parse(String text) throws JSONException {
        JSONObject page = new JSONObject(text);
        List<PageItem> items = new ArrayList<>();
        List<Object> extras = new ArrayList<>();
        JSONArray entries = page.optJSONArray("items");
        for (int i = 0; entries != null && i < entries.length(); i++) {
            Object entry = entries.get(i);
            if (entry instanceof JSONObject && ((JSONObject) entry).opt("key") instanceof String) {
                items.add(new PageItem(((JSONObject) entry).getString("key"), entry.toString()));
            } else {
                extras.add(entry.toString());
            }
        }
        JSONArray more = page.optJSONArray("extras");
        for (int i = 0; more != null && i < more.length(); i++) {
            extras.add(more.get(i).toString());
        }
        String next = page.isNull("next") ? null : page.optString("next", null);
        return new UpdMsg(items, extras, next == null || next.isEmpty() ? null : next);
    }

    /** A next link against the page it was found on; an unusable link fails. */
    public static HttpUrl resolve(HttpUrl base, String link) {
        HttpUrl url = base.resolve(link);
        if (url == null) {
            throw new IllegalArgumentException("Not a page link: " + link);
        }
        return url;
    }
}
