/*
 * Immutable record of five session fields with value equality, a matching hash code and a text
 * form. The deserialization constructor rejects input that lacks any of the five fields. The
 * direct constructor null-checks name and title before assigning.
 */
package unnamed;

public final class SessionData {
    public final String name;
    public final String title;
    public final long timestamp;
    public final String author;
    public final String content;

    // Deserialization constructor; seen is the bitmask of the fields that were present.
    public SessionData(int seen, String name, String title, long timestamp, String author, String content) {
        // The mask 0x1f keeps the low five bits, one for each field, and bits above those are
        // ignored. For example, seen 0b01111 has bit 4 clear, so it differs from 31 and the
        // missing-field error is raised.
        if (31 != (seen & 0x1f)) {
            MissingFieldErrors.throwMissingFields(seen, 31, SessionDataSerializer.INSTANCE.getDescriptor());
            // Ends this path even if the call above returns, so no field is ever left unassigned.
            throw null;
        }
        this.name = name;
        this.title = title;
        this.timestamp = timestamp;
        this.author = author;
        this.content = content;
    }

    public SessionData(String name, String title, long timestamp, String author, String content) {
        Preconditions.requireNonNullString(-3337146933219394286L, name, -3337146984759001838L);
        // getClass() serves as a null check: a null title throws NullPointerException.
        title.getClass();
        StringDecoder.decodeString(-3337147036298609390L);
        StringDecoder.decodeString(-3337147100723118830L);
        this.name = name;
        this.title = title;
        this.timestamp = timestamp;
        this.author = author;
        this.content = content;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SessionData)) return false;
        SessionData other2 = (SessionData) other;
        if (!ObjectUtils.equal(name, other2.name)) return false;
        if (!ObjectUtils.equal(title, other2.title)) return false;
        if (timestamp != other2.timestamp) return false;
        if (!ObjectUtils.equal(author, other2.author)) return false;
        if (!ObjectUtils.equal(content, other2.content)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31; name and content are
        // dereferenced directly, so a null in either throws NullPointerException here.
        int result = name.hashCode() * 31;
        result = StringBuilderUtil.hashMixString(title, result, 31);
        result = StringBuilderUtil.hashMixLong(result, timestamp, 31);
        result = StringBuilderUtil.hashMixString(author, result, 31);
        result += content.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decodeString(-3337147440025535214L));
        Preconditions.appendString(builder, name, -3337147577464488686L);
        Preconditions.appendString(builder, title, -3337147641888998126L);
        ErrorReporter3.appendLongs(timestamp, -3337147706313507566L, builder);
        Preconditions.appendString(builder, author, -3337147783622918894L);
        String result = StringBuilderUtil.appendStringChar(builder, content, ')');
        return result;
    }

    public static final SessionDataCompanion Companion = new SessionDataCompanion();
}
