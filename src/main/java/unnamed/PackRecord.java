/*
 * Holds a text pack record and converts it to and from a JSONObject keyed by the seven field
 * names. toJson and fromJson use the same keys, so a record with non-null strings survives the
 * round trip.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** A text pack record: what it says (body), its title, where it came from, when it was added. */
public final class PackRecord {
    public final String id;
    public final String title;
    public final String body;
    public final String origin;
    public final long createdAt;
    public final long usedAt;
    public final boolean pinned;

    public PackRecord(String id, String title, String body, String origin, long createdAt, long usedAt, boolean pinned) {
        this.id = id;
        this.title = title;
        this.body = body;
        this.origin = origin;
        this.createdAt = createdAt;
        this.usedAt = usedAt;
        this.pinned = pinned;
    }

    /**
     * JSONObject.put with a null value removes the key instead of storing it. A null title
     * therefore leaves no "title" key, and fromJson later reads it back as an empty string.
     */
    final JSONObject toJson() throws JSONException {
        return new JSONObject().put("id", id).put("title", title).put("body", body).put("origin", origin)
                .put("createdAt", createdAt).put("usedAt", usedAt).put("pinned", pinned);
    }

    /**
     * Missing keys fall back to defaults: optString gives an empty string, optLong gives 0 and
     * optBoolean gives false. A partial object still yields a record.
     */
    static PackRecord fromJson(JSONObject json) {
        return new PackRecord(json.optString("id"), json.optString("title"), json.optString("body"),
                json.optString("origin"), json.optLong("createdAt"), json.optLong("usedAt"), json.optBoolean("pinned"));
    }
}
