/*
 * Immutable record of a version, timestamp, duration, name and two lists, with value equality over
 * all six fields. Constructors fill fields directly or from defaults chosen by bit masks, and copy
 * mixes a source's fields with given values. Every mask uses 1, 2, 4, 8, 16 and 32 for the fields
 * in declaration order, but whether a set bit means default, argument or source differs between
 * them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CacheEntry6 {
    public static final CacheEntry6Companion Companion = new CacheEntry6Companion();
    /**
     * Six slots, as many as the fields; only the fifth and sixth, the positions of annotations and
     * entries in declaration order, hold lazy values built in publication mode.
     */
    public static final LazyValue[] childSerializers = new LazyValue[]{null, null, null, null, LazyFactory.createByKind(LazyMode.PUBLICATION, new ValueProvider(0)), LazyFactory.createByKind(LazyMode.PUBLICATION, new ValueProvider(1))};
    public final int version;
    public final long timestamp;
    public final long duration;
    public final String name;
    public final List annotations;
    public final List entries;

    public CacheEntry6(int version, long timestamp, long duration, String name, List annotations, List entries) {
        ErrorReporter3.requireNonNullString(-3335252861231792878L, name, -3335252912771400430L);
        // getClass() throws NullPointerException on null, so a null annotations or entries list
        // fails here before any field is assigned.
        annotations.getClass();
        StringDecoder.decodeString(-3335252942836171502L);
        entries.getClass();
        this.version = version;
        this.timestamp = timestamp;
        this.duration = duration;
        this.name = name;
        this.annotations = annotations;
        this.entries = entries;
    }

    /**
     * A set bit selects the default over the argument: 2 gives timestamp 0, 4 duration 0, 8 a name
     * from StringDecoder, 16 EmptyLists.info annotations; version is fixed at 1 and entries at
     * EmptyLists.info. For example, mask 6 zeroes timestamp and duration but keeps name and
     * annotations.
     */
    public CacheEntry6(long timestamp, long duration, String name, List annotations, int mask) {
        this(1,
                (mask & 2) != 0 ? 0L : timestamp,
                (mask & 4) != 0 ? 0L : duration,
                (mask & 8) != 0 ? StringDecoder.decodeString(-3335252990080811758L) : name,
                (mask & 16) != 0 ? EmptyLists.info : annotations,
                EmptyLists.info);
    }

    /**
     * Polarity is reversed here: a clear bit picks the default and a set bit keeps the argument.
     * For example, presentMask 9 (bits 1 and 8) keeps version and name, while timestamp and
     * duration become 0 and both lists EmptyLists.info.
     */
    public CacheEntry6(int presentMask, int version, long timestamp, long duration, String name, List annotations, List entries) {
        if ((presentMask & 1) == 0) {
            this.version = 1;
        } else {
            this.version = version;
        }

        if ((presentMask & 2) == 0) {
            this.timestamp = 0L;
        } else {
            this.timestamp = timestamp;
        }

        if ((presentMask & 4) == 0) {
            this.duration = 0L;
        } else {
            this.duration = duration;
        }

        if ((presentMask & 8) == 0) {
            this.name = StringDecoder.decodeString(-3335253587081265902L);
        } else {
            this.name = name;
        }

        if ((presentMask & 16) == 0) {
            this.annotations = EmptyLists.info;
        } else {
            this.annotations = annotations;
        }

        if ((presentMask & 32) == 0) {
            this.entries = EmptyLists.info;
        } else {
            this.entries = entries;
        }
    }

    // Fields whose bit is set in mask are taken from source; the timestamp is always the given one.
    public static CacheEntry6 copy(CacheEntry6 source, int version, long timestamp, long duration, String name, ArrayList annotations, List entries, int mask) {
        // Bit 2 is never tested, so mask 13 (1, 4, 8) takes version, duration and name from source
        // and annotations and entries from the arguments.
        int newVersion = (mask & 1) != 0 ? source.version : version;
        long newDuration = (mask & 4) != 0 ? source.duration : duration;
        String newName;
        if ((mask & 8) != 0) {
            newName = source.name;
        } else {
            newName = name;
        }
        List newAnnotations;
        if ((mask & 16) != 0) {
            newAnnotations = source.annotations;
        } else {
            newAnnotations = annotations;
        }
        List newEntries;
        if ((mask & 32) != 0) {
            newEntries = source.entries;
        } else {
            newEntries = entries;
        }
        // Null checks run only after fields are chosen, so a null argument passes when its bit
        // takes the source value instead; source must be non-null in every case.
        source.getClass();
        StringDecoder.decodeString(-3335252994375779054L);
        newName.getClass();
        DataClassAppends.requireNonNullValue(-3335253045915386606L, newAnnotations, -3335253075980157678L);
        newEntries.getClass();
        return new CacheEntry6(newVersion, timestamp, newDuration, newName, newAnnotations, newEntries);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CacheEntry6)) {
            return false;
        } else {
            CacheEntry6 that = (CacheEntry6)other;
            if (this.version != that.version) {
                return false;
            } else if (this.timestamp != that.timestamp) {
                return false;
            } else if (this.duration != that.duration) {
                return false;
            } else if (!ObjectUtils.areEqual(this.name, that.name)) {
                return false;
            } else if (!ObjectUtils.areEqual(this.annotations, that.annotations)) {
                return false;
            } else {
                return ObjectUtils.areEqual(this.entries, that.entries);
            }
        }
    }

    public final int hashCode() {
        // Chains version, timestamp, duration, name and annotations with multiplier 31, then adds
        // the entries hash unmultiplied, so every field equals compares contributes.
        int result = DataClassHelpers.hashLong(DataClassHelpers.hashLong(Integer.hashCode(this.version) * 31, this.timestamp, 31), this.duration, 31);
        int combined = ListHashHelper.hashList(DataClassHelpers.hashString(this.name, result, 31), 31, this.annotations);
        return this.entries.hashCode() + combined;
    }

    public final String toString() {
        // A prefix from StringDecoder, then each field with its label in declaration order, closed
        // with ')'.
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decodeString(-3335253123224797934L));
        ErrorReporter3.appendInt(builder, this.version, -3335253307908391662L);
        DataClassAppends.appendLong(this.timestamp, -3335253359447999214L, builder);
        DataClassAppends.appendLong(this.duration, -3335253415282574062L, builder);
        ErrorReporter3.appendString(builder, this.name, -3335253479707083502L);
        DataClassHelpers.appendList(builder, this.annotations, -3335253522656756462L);
        return DataClassHelpers.appendListAndClose(builder, this.entries, ')');
    }
}
