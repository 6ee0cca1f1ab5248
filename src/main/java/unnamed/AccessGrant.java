/*
 * Immutable grant made of a name, issue and expiry times, a scope and a token. It is built either
 * directly or from a field-presence bitmask during decoding. Equality, hashing and the text form
 * all use the same five fields in the same order, so two grants that compare equal also hash
 * alike.
 */
package unnamed;

public final class AccessGrant {
    public static final AccessGrantCompanion Companion = new AccessGrantCompanion();

    public final String name;

    public final long issuedAt;

    public final long expiresAt;

    public final String scope;

    public final String token;

    public AccessGrant(long issuedAt, long expiresAt, String name,
                       String scope, String token) {
        // Rejects a null name before any field is set; scope and token are not checked here.
        SerialUtils.requireNonNullString(-3335240427301470958L, name, -3335240448776307438L);
        ComposeHelpers.decodeString(-3335240478841078510L);
        this.name = name;
        this.issuedAt = issuedAt;
        this.expiresAt = expiresAt;
        this.scope = scope;
        this.token = token;
    }

    /**
     * Decoding constructor in which seen1 marks which fields were present. The low three bits are
     * required. Bits 8 and 16 are optional, and when either is clear, scope or token falls back to
     * a decoded default.
     */
    public AccessGrant(int seen1, long issuedAt, long expiresAt,
                       String name, String scope, String token) {
        // Example: seen1 = 7 passes and both defaults apply, while seen1 = 5 fails the mask test
        // and the missing-field error is raised.
        if (7 != (seen1 & 7)) {
            FieldChecks.throwMissingFields(seen1, 7, EndpointConfigSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.name = name;
            this.issuedAt = issuedAt;
            this.expiresAt = expiresAt;
            if ((seen1 & 8) == 0) {
                this.scope = ComposeHelpers.decodeString(-3335241028596892398L);
            } else {
                this.scope = scope;
            }

            if ((seen1 & 16) == 0) {
                this.token = ComposeHelpers.decodeString(-3335241032891859694L);
            } else {
                this.token = token;
            }

        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(ComposeHelpers.decodeString(-3335240659229704942L));
        SerialUtils.appendString(builder, this.name, -3335240796668658414L);
        DataClassAppends.appendLong(this.issuedAt, -3335240848208265966L, builder);
        DataClassAppends.appendLong(this.expiresAt, -3335240904042840814L, builder);
        SerialUtils.appendString(builder, this.scope, -3335240946992513774L);
        // The token is appended last and the text is closed with ')'.
        return ComposeHelpers.appendAndFinish(builder, this.token, ')');
    }

    @Override
    public final int hashCode() {
        // Folds name, issuedAt and expiresAt with multiplier 31, then scope, and adds the token's
        // hash last, following the field order of equals.
        int hash = StringBuilderUtil.hashMixLong(
                StringBuilderUtil.hashMixLong(this.name.hashCode() * 31, this.issuedAt, 31),
                this.expiresAt, 31);
        int mixed = StringBuilderUtil.hashMixString(this.scope, hash, 31);
        return this.token.hashCode() + mixed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AccessGrant)) {
            return false;
        } else {
            AccessGrant grant = (AccessGrant) other;
            // Times compare by value; the three string fields go through ObjectUtils.areEqual.
            if (!ObjectUtils.areEqual(this.name, grant.name)) {
                return false;
            } else if (this.issuedAt != grant.issuedAt) {
                return false;
            } else if (this.expiresAt != grant.expiresAt) {
                return false;
            } else if (!ObjectUtils.areEqual(this.scope, grant.scope)) {
                return false;
            } else {
                return ObjectUtils.areEqual(this.token, grant.token);
            }
        }
    }
}
