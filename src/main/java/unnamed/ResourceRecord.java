package unnamed;

/**
 * Immutable record whose equality and hash cover all eight fields.
 */
public final class ResourceRecord {
    public static final Factory2 Companion = new Factory2();
    public final String id;
    public final String name;
    public final String url;
    public final boolean enabled;
    public final int priority;
    public final long createdAt;
    public final long updatedAt;
    public final Long expiresAt;

    public ResourceRecord(String id, String name, String url, boolean enabled, int priority, long createdAt, long updatedAt, Long expiresAt) {
        SerialUtils.checkNotNullArgs(-3336264562253202158L, -3336264575138104046L, name);
        ComposeHelpers.decodeString(-3336264596612940526L);
        url.getClass();
        this.id = id;
        this.name = name;
        this.url = url;
        this.enabled = enabled;
        this.priority = priority;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.expiresAt = expiresAt;
    }

    // seen0 is a bitmask of the fields that were present; missing optional fields get defaults.
    public ResourceRecord(int seen0, String id, String name, String url, boolean enabled, int priority, long createdAt, long updatedAt, Long expiresAt) {

        // 39 = 1 + 2 + 4 + 32: id, name, url and createdAt are required, so a missing one throws.
        if ((seen0 & 39) != 39) {
            FieldChecks.throwMissingFields(seen0, 39, SettingsSerializer3.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.id = id;
            this.name = name;
            this.url = url;
            if ((seen0 & 8) == 0) {
                this.enabled = false;
            } else {
                this.enabled = enabled;
            }

            if ((seen0 & 16) == 0) {
                this.priority = 0;
            } else {
                this.priority = priority;
            }

            this.createdAt = createdAt;
            if ((seen0 & 64) == 0) {
                // A missing updatedAt falls back to createdAt rather than zero.
                this.updatedAt = createdAt;
            } else {
                this.updatedAt = updatedAt;
            }

            if ((seen0 & 128) == 0) {
                this.expiresAt = null;
            } else {
                this.expiresAt = expiresAt;
            }

        }
    }

    // A set bit in mask keeps the record's own value for that field.
    public static ResourceRecord copy(ResourceRecord record, boolean enabled, int priority, long updatedAt, Long expiresAt, int mask) {
        String id = record.id;
        String name = record.name;
        String url = record.url;
        // Bit values match seen0: 8 enabled, 16 priority, 64 updatedAt, 128 expiresAt; id, name,
        // url and createdAt are always taken from record.
        boolean newEnabled = (mask & 8) != 0 ? record.enabled : enabled;
        int newPriority = (mask & 16) != 0 ? record.priority : priority;
        long createdAt = record.createdAt;
        long newUpdatedAt = (mask & 64) != 0 ? record.updatedAt : updatedAt;
        Long newExpiresAt = (mask & 128) != 0 ? record.expiresAt : expiresAt;
        record.getClass();
        ComposeHelpers.decodeString(-3336264630972678894L);
        id.getClass();
        SerialUtils.checkArgNotNull(-3336264643857580782L, name, -3336264665332417262L);
        url.getClass();
        return new ResourceRecord(id, name, url, newEnabled, newPriority, createdAt, newUpdatedAt, newExpiresAt);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(ComposeHelpers.decodeString(-3336264699692155630L));
        SerialUtils.appendString(builder, this.id, -3336264772706599662L);
        SerialUtils.appendString(builder, this.name, -3336264807066338030L);
        SerialUtils.appendString(builder, this.url, -3336264854310978286L);
        Utils.appendBoolean(builder, this.enabled, -3336264905850585838L);
        SerialUtils.appendIntWith(builder, this.priority, -3336264944505291502L);
        Utils.appendLongs(this.createdAt, -3336265000339866350L, builder);
        Utils.appendLongs(this.updatedAt, -3336265056174441198L, builder);
        return builder.append(this.expiresAt).append(')').toString();
    }

    @Override
    public int hashCode() {
        // Fields are mixed in declaration order; expiresAt is added last without a multiply, and
        // null adds 0.
        int result = id.hashCode() * 31;
        result = StringBuilderUtil.hashMixString(name, result, 31);
        result = StringBuilderUtil.hashMixString(url, result, 31);
        result = ResourceUtils.hashCombine(result, 31, enabled);
        result = Utils.hashInt(priority, result, 31);
        result = StringBuilderUtil.hashMixLong(result, createdAt, 31);
        result = StringBuilderUtil.hashMixLong(result, updatedAt, 31);
        int expiresHash = expiresAt == null ? 0 : expiresAt.hashCode();
        result += expiresHash;
        return result;
    }

    @Override
    public boolean equals(Object other) {

        // Checks the same fields hashCode mixes, so equal records also hash alike.
        if (other == this) {
            return true;
        } else if (!(other instanceof ResourceRecord)) {
            return false;
        } else {
            ResourceRecord record = (ResourceRecord) other;
            if (!ObjectUtils.areEqual(id, record.id)) {
                return false;
            } else if (!ObjectUtils.areEqual(name, record.name)) {
                return false;
            } else if (!ObjectUtils.areEqual(url, record.url)) {
                return false;
            } else if (enabled != record.enabled) {
                return false;
            } else if (priority != record.priority) {
                return false;
            } else if (createdAt != record.createdAt) {
                return false;
            } else if (updatedAt != record.updatedAt) {
                return false;
            } else {
                return ObjectUtils.areEqual(expiresAt, record.expiresAt);
            }
        }
    }
}
