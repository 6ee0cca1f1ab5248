/*
 * Holds one stored entry along with the serializer for it. The serializer writes the seven fields
 * by name. When it rebuilds an entry, a missing name or description becomes an empty string,
 * missing times become 0 and a missing pinned becomes false. The id and key must be present,
 * because the constructor rejects null. The selected field mirrors key and is neither serialized
 * nor compared.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * One stored key entry of EntryStore2: its id, the key (unique, case-insensitive), a display name,
 * a description, when it was created and last used, and whether it is pinned. selected is the key
 * by which the screen remembers the current entry.
 */
public final class EntryEvent {
    /**
     * The decoded values arrive as an array in field order. An id or key that was absent stays
     * null and fails in the constructor's check.
     */
    public static final KSerializer SERIALIZER = new RecordFieldsSerializer<EntryEvent>("unnamed.EntryEvent",
            new String[]{"id", "key", "name", "description", "createdAt", "usedAt", "pinned"},
            new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, BooleanSerializer.INSTANCE},
            e -> new Object[]{e.id, e.key, e.name, e.description, e.createdAt, e.usedAt, e.pinned},
            v -> new EntryEvent((String) v[0], (String) v[1], v[2] == null ? "" : (String) v[2],
                    v[3] == null ? "" : (String) v[3], v[4] == null ? 0L : (Long) v[4], v[5] == null ? 0L : (Long) v[5],
                    v[6] != null && (Boolean) v[6]));

    public final String id;
    public final String key;
    public final String name;
    public final String description;
    public final long createdAt;
    public final long usedAt;
    public final boolean pinned;
    public final String selected;

    public EntryEvent(String id, String key, String name, String description, long createdAt, long usedAt, boolean pinned) {
        // Calling getClass on null throws NullPointerException, which makes a null id or key fail
        // at once.
        id.getClass();
        key.getClass();
        this.id = id;
        this.key = key;
        this.name = name;
        this.description = description;
        this.createdAt = createdAt;
        this.usedAt = usedAt;
        this.pinned = pinned;
        // selected always equals key, so leaving it out of serialization, equals and hashCode
        // loses nothing.
        this.selected = key;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof EntryEvent)) {
            return false;
        }
        EntryEvent that = (EntryEvent) other;
        // All seven serialized fields are compared, with the two times compared by value.
        return id.equals(that.id) && key.equals(that.key) && name.equals(that.name)
                && description.equals(that.description) && createdAt == that.createdAt && usedAt == that.usedAt
                && pinned == that.pinned;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, key, name, description, createdAt, usedAt, pinned);
    }

    @Override
    public String toString() {
        // Shows only id, key and name; description, times and pinned are left out.
        return "EntryEvent(id=" + id + ", key=" + key + ", name=" + name + ")";
    }
}
