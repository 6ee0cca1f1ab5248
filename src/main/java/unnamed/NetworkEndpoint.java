/*
 * Immutable value holding an owner id, a generation, a host, a name, a path and a size, plus keys
 * derived from them at construction. The id inside key depends on the generation. A positive
 * generation builds the id from the generation alone. Otherwise the id is the owner id and host
 * joined by a colon, so entries without a generation are told apart by owner and host. Several
 * fields simply repeat others: timestampMs of size, accountId of ownerId, peerId of host,
 * sessionId of name, and cacheKey of key. equals and hashCode use only the six constructor values,
 * from which every derived field follows.
 */
package unnamed;

public final class NetworkEndpoint {
    public final long ownerId;
    public final long generation;
    public final String host;
    public final String name;
    public final String path;
    public final long size;
    /** The same value as size: VoiceMenuHooks reads it as the message's send time. */
    public final long time;
    public final String key;
    public final String hostKey;
    public final String nameKey;
    public final String cacheKey;
    /** Read by VoiceMessageConverter: the send time (size), the owner, the talker (host) and the sender (name). */
    public final long timestampMs;
    public final long accountId;
    public final String peerId;
    public final String sessionId;

    public NetworkEndpoint(long ownerId, long generation, String host, String name, String path, long size) {
        // host and name are required to be non-null, while path is not checked here.
        SerialUtils.requireNonNullString(-3335830280930034414L, host, -3335830310994805486L);
        name.getClass();
        StringDecoder.decodeString(-3335830341059576558L);
        this.ownerId = ownerId;
        this.generation = generation;
        this.host = host;
        this.name = name;
        this.path = path;
        this.size = size;
        this.time = size;
        String prefix = StringDecoder.decodeString(-3335830401189118702L);
        String id;
        // For generation 5 the id is a decoded label followed by 5. For 0 or below it is a
        // labelled ownerId, then ':' and the host.
        if (generation > 0L) {
            id = StringDecoder.decodeString(-3335830435548857070L) + generation;
        } else {
            StringBuilder builder = new StringBuilder();
            StringBuilderUtil.appendLabeledLong(-3335830469908595438L, ownerId, builder);
            id = builder.append(':').append(host).toString();
        }
        // Each of key, hostKey and nameKey joins a decoded prefix with its value through
        // ServiceNames.combine.
        this.key = ServiceNames.combine(prefix, id);
        this.hostKey = ServiceNames.combine(StringDecoder.decodeString(-3335830499973366510L), host);
        this.nameKey = ServiceNames.combine(StringDecoder.decodeString(-3335830530038137582L), name);
        this.cacheKey = key;
        this.timestampMs = size;
        this.accountId = ownerId;
        this.peerId = host;
        this.sessionId = name;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NetworkEndpoint)) {
            return false;
        }
        NetworkEndpoint other = (NetworkEndpoint) o;
        // Fields are compared in constructor order, and the first mismatch returns false.
        if (ownerId != other.ownerId) {
            return false;
        }
        if (generation != other.generation) {
            return false;
        }
        if (!ObjectUtils.areEqual(host, other.host)) {
            return false;
        }
        if (!ObjectUtils.areEqual(name, other.name)) {
            return false;
        }
        if (!ObjectUtils.areEqual(path, other.path)) {
            return false;
        }
        // Derived fields are not compared, because they follow from the six compared inputs.
        return size == other.size;
    }

    @Override
    public final int hashCode() {
        // Chains the same six values that equals compares, each step multiplying by 31, so equal
        // endpoints hash alike.
        int hash = Long.hashCode(ownerId);
        hash = StringBuilderUtil.hashMixLong(hash * 31, generation, 31);
        hash = StringBuilderUtil.hashMixString(host, hash, 31);
        hash = StringBuilderUtil.hashMixString(name, hash, 31);
        hash = StringBuilderUtil.hashMixString(path, hash, 31);
        return Long.hashCode(size) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // Writes each constructor value after a decoded label, ending with size and ')'.
        builder.append(StringDecoder.decodeString(-3335830680361992942L));
        ErrorReporter3.appendLongs(ownerId, -3335830834980815598L, builder);
        ErrorReporter3.appendLongs(generation, -3335830916585194222L, builder);
        SerialUtils.appendString(builder, host, -3335830959534867182L);
        SerialUtils.appendString(builder, name, -3335831002484540142L);
        SerialUtils.appendString(builder, path, -3335831075498984174L);
        return SerialUtils.appendLongAndBuild(builder, size, ')');
    }
}
