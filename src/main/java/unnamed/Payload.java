/*
 * An immutable value describing an error result: its ErrorKind, a message, a cached flag, and an
 * optional status code, cause and request settings. The mask constructor and copy take bit flags
 * that choose which arguments are used, and equals, hashCode and toString cover all six fields.
 */
package unnamed;

public final class Payload {
    public final ErrorKind error;
    public final String fullMessage;
    public final boolean cached;
    public final Integer statusCode;
    public final Throwable referencedDeclarations;
    public final TrackSettings requestBody;

    /**
     * Bits in mask null out optional arguments: 8 drops statusCode, 16 drops
     * referencedDeclarations and 32 drops requestBody. For example, mask 24 keeps only requestBody
     * of the three.
     */
    public Payload(ErrorKind kind, String fullMessage, boolean cached, Integer statusCode, Throwable referencedDeclarations, TrackSettings requestBody, int mask) {
        this(kind, fullMessage, cached, (mask & 8) != 0 ? null : statusCode, (mask & 16) != 0 ? null : referencedDeclarations, (mask & 32) != 0 ? null : requestBody);
    }

    public Payload(ErrorKind kind, String fullMessage, boolean cached, Integer statusCode, Throwable referencedDeclarations, TrackSettings requestBody) {
        this.error = kind;
        this.fullMessage = fullMessage;
        this.cached = cached;
        this.statusCode = statusCode;
        this.referencedDeclarations = referencedDeclarations;
        this.requestBody = requestBody;
    }

    /**
     * Copies every field except fullMessage, which always comes from the argument. requestBody
     * comes from the original when bit 32 is set in mask and from the argument otherwise, so mask
     * 32 with a null argument still keeps the old body.
     */
    public static Payload copy(Payload payload, String fullMessage, TrackSettings requestBody, int mask) {
        ErrorKind error = payload.error;
        boolean cached = payload.cached;
        Integer statusCode = payload.statusCode;
        Throwable referencedDeclarations = payload.referencedDeclarations;
        if ((mask & 32) != 0) {
            requestBody = payload.requestBody;
        }
        return new Payload(error, fullMessage, cached, statusCode, referencedDeclarations, requestBody);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Payload)) {
            return false;
        }
        Payload other = (Payload) obj;
        // ErrorKind is compared by reference and the other fields through ObjectUtils.equal.
        return this.error == other.error && ObjectUtils.equal(this.fullMessage, other.fullMessage) && this.cached == other.cached && ObjectUtils.equal(this.statusCode, other.statusCode) && ObjectUtils.equal(this.referencedDeclarations, other.referencedDeclarations) && ObjectUtils.equal(this.requestBody, other.requestBody);
    }

    @Override
    public final int hashCode() {
        // Starts from the hash of error times 31, so error must be non-null here. Each later field
        // is folded in with a multiply by 31, and null fields add 0.
        int hashCombine = ResourceUtils.hashCombine(StringBuilderUtil.hashMixString(this.fullMessage, this.error.hashCode() * 31, 31), 31, this.cached);
        Integer statusCode = this.statusCode;
        int hashCode = (hashCombine + (statusCode == null ? 0 : statusCode.hashCode())) * 31;
        Throwable referencedDeclarations = this.referencedDeclarations;
        int hashCode2 = (hashCode + (referencedDeclarations == null ? 0 : referencedDeclarations.hashCode())) * 31;
        TrackSettings trackSettings = this.requestBody;
        return hashCode2 + (trackSettings != null ? trackSettings.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Writes the fields in declaration order between decoded separators and closes with a
        // parenthesis.
        sb.append(StringDecoder.decodeString(-3335769163545412334L));
        sb.append(this.error);
        sb.append(StringDecoder.decodeString(-3335769275214562030L));
        SerialUtils.appendString(sb, this.fullMessage, -3335769322459202286L);
        Utils.appendBoolean(sb, this.cached, -3335769378293777134L);
        SerialUtils.appendInteger(sb, this.statusCode, -3335769438423319278L);
        sb.append(this.referencedDeclarations);
        sb.append(StringDecoder.decodeString(-3335769477078024942L));
        sb.append(this.requestBody);
        sb.append(')');
        return sb.toString();
    }
}
