/*
 * Immutable settings record of two booleans, a SessionMode, two float scales, a size limit and two
 * millisecond durations. Instances come from the full constructor, the no-argument defaults or a
 * bit-flag constructor that swaps missing arguments for the same defaults. copy rebuilds an
 * instance from a source and new values, and coerceToRange uses it to pull the numeric fields into
 * fixed bounds.
 */
package unnamed;

public final class PendingSession {
    public static final PendingSessionCompanion Companion = new PendingSessionCompanion();
    /**
     * Only the third slot holds a lazily built value, created with LazyMode.PUBLICATION from a
     * ValueSupplier2(23); the other seven slots are null.
     */
    public static final LazyValue[] childSerializers;
    public final boolean enabled;
    public final SessionMode mode;
    public final boolean reversed;
    public final float scaleX;
    public final float scaleY;
    public final int maxSize;
    public final long timeoutMillis;
    public final long delayMillis;

    static {
        ValueSupplier2 supplier = new ValueSupplier2(23);
        childSerializers = new LazyValue[]{null, null,
                TraceLabels.createByKind(LazyMode.PUBLICATION, supplier), null, null, null, null, null};
    }

    /**
     * mode.getClass() throws NullPointerException for a null mode, so instances from this
     * constructor always have a mode.
     */
    public PendingSession(boolean enabled, boolean reversed, SessionMode mode,
                          float scaleX, float scaleY, int maxSize, long timeoutMillis, long delayMillis) {
        ComposeHelpers.decodeString(-3336936643030647534L);
        mode.getClass();
        this.enabled = enabled;
        this.reversed = reversed;
        this.mode = mode;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.maxSize = maxSize;
        this.timeoutMillis = timeoutMillis;
        this.delayMillis = delayMillis;
    }

    /**
     * Defaults: both booleans false, SessionMode.DEFAULT, scales 1.0, maxSize 50, timeout 120000
     * ms and delay 3000 ms.
     */
    public PendingSession() {
        this(false, false, SessionMode.DEFAULT, 1.0f, 1.0f, 50, 120000L, 3000L);
    }

    /**
     * Bit n, in parameter order, marks argument n as supplied; a clear bit stores the default
     * instead. Example: flags 0x21 keeps enabled and maxSize from the arguments and defaults the
     * other six. No null check runs on mode here.
     */
    public PendingSession(int flags, boolean enabled, boolean reversed, SessionMode mode,
                          float scaleX, float scaleY, int maxSize, long timeoutMillis, long delayMillis) {
        if ((flags & 1) == 0) {
            this.enabled = false;
        } else {
            this.enabled = enabled;
        }
        if ((flags & 2) == 0) {
            this.reversed = false;
        } else {
            this.reversed = reversed;
        }
        if ((flags & 4) == 0) {
            this.mode = SessionMode.DEFAULT;
        } else {
            this.mode = mode;
        }
        if ((flags & 8) == 0) {
            this.scaleX = 1.0f;
        } else {
            this.scaleX = scaleX;
        }
        if ((flags & 0x10) == 0) {
            this.scaleY = 1.0f;
        } else {
            this.scaleY = scaleY;
        }
        if ((flags & 0x20) == 0) {
            this.maxSize = 50;
        } else {
            this.maxSize = maxSize;
        }
        if ((flags & 0x40) == 0) {
            this.timeoutMillis = 120000L;
        } else {
            this.timeoutMillis = timeoutMillis;
        }
        if ((flags & 0x80) == 0) {
            this.delayMillis = 3000L;
        } else {
            this.delayMillis = delayMillis;
        }
    }

    /**
     * The flag sense is the reverse of the flag constructor: a set bit keeps the source's value
     * and a clear bit takes the argument. Fields are chosen before mode2 is null-checked, so a
     * null mode argument works as long as bit 4 is set.
     */
    public static PendingSession copy(PendingSession source,
                                      boolean enabled, boolean reversed, SessionMode mode, float scaleX, float scaleY, int maxSize, long timeoutMillis, long delayMillis, int flags) {
        enabled = (flags & 1) != 0 ? source.enabled : enabled;
        reversed = (flags & 2) != 0 ? source.reversed : reversed;
        SessionMode mode2 = (flags & 4) != 0 ? source.mode : mode;
        scaleX = (flags & 8) != 0 ? source.scaleX : scaleX;
        scaleY = (flags & 0x10) != 0 ? source.scaleY : scaleY;
        maxSize = (flags & 0x20) != 0 ? source.maxSize : maxSize;
        timeoutMillis = (flags & 0x40) != 0 ? source.timeoutMillis : timeoutMillis;
        delayMillis = (flags & 0x80) != 0 ? source.delayMillis : delayMillis;
        source.getClass();
        ComposeHelpers.decodeString(-3336936694570255086L);
        mode2.getClass();
        return new PendingSession(enabled, reversed, mode2, scaleX, scaleY, maxSize, timeoutMillis, delayMillis);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingSession)) {
            return false;
        }
        PendingSession other = (PendingSession) obj;
        if (this.enabled != other.enabled) {
            return false;
        }
        if (this.reversed != other.reversed) {
            return false;
        }
        if (this.mode != other.mode) {
            return false;
        }
        // Float.compare rather than == treats NaN as equal to NaN and 0.0f as different from
        // -0.0f.
        if (Float.compare(this.scaleX, other.scaleX) != 0) {
            return false;
        }
        if (Float.compare(this.scaleY, other.scaleY) != 0) {
            return false;
        }
        if (this.maxSize != other.maxSize) {
            return false;
        }
        if (this.timeoutMillis != other.timeoutMillis) {
            return false;
        }
        return this.delayMillis == other.delayMillis;
    }

    @Override
    public final int hashCode() {
        // Mixes the same eight fields that equals compares, starting with enabled and reversed and
        // adding delayMillis last.
        int iHashCombine = ResourceUtils.hashCombine(Boolean.hashCode(this.enabled) * 31, 31, this.reversed);
        return Long.hashCode(this.delayMillis) + StringBuilderUtil.hashMixLong(Utils.hashInt(this.maxSize, Utils.hashFloat(this.scaleY, Utils.hashFloat(this.scaleX, (this.mode.hashCode() + iHashCombine) * 31, 31), 31), 31), this.timeoutMillis, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(ComposeHelpers.decodeString(-3336936746109862638L));
        Utils.appendBoolean(builder, this.enabled, -3336936874958881518L);
        Utils.appendBoolean(builder, this.reversed, -3336937008102867694L);
        builder.append(this.mode);
        builder.append(ComposeHelpers.decodeString(-3336937072527377134L));
        SerialUtils.appendFloat(builder, this.scaleX, -3336937132656919278L);
        SerialUtils.appendFloat(builder, this.scaleY, -3336937171311624942L);
        SerialUtils.appendIntWith(builder, this.maxSize, -3336937244326068974L);
        Utils.appendLongs(this.timeoutMillis, -3336937334520382190L, builder);
        return SerialUtils.appendLongAndBuild(builder, this.delayMillis, ')');
    }

    /**
     * Flags 7 keep enabled, reversed and mode from this instance, which is why null can be passed
     * for mode. The other five fields go through Clamp.clamp with bounds 0.5–2.0 for each scale,
     * 5–200 for maxSize, 30000–300000 ms for the timeout and 0–10000 ms for the delay.
     */
    public final PendingSession coerceToRange() {
        return copy(this, false, false, null, Clamp.clamp(this.scaleX, 0.5f, 2.0f),
                Clamp.clamp(this.scaleY, 0.5f, 2.0f),
                Clamp.clamp(this.maxSize, 5, 200),
                Clamp.clamp(this.timeoutMillis, 30000L, 300000L),
                Clamp.clamp(this.delayMillis, 0L, 10000L), 7);
    }
}
