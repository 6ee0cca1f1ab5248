/*
 * Immutable description of one bitmap resource: its identity, file location and MIME type, a byte
 * range (offset and length) with a checksum, a tag list, a cache flag and optional width and
 * height. There are three constructors: a mask-driven one that reports missing fields against
 * BitmapSourceSerializer's descriptor, a full one that stores every argument as given, and a
 * shorter one that passes an empty tag list and false for the cache flag. The copy method keeps
 * everything from an existing instance except name, tags and cached. The equals, hashCode and
 * toString methods each walk all twelve fields in declaration order.
 */
package unnamed;

import java.util.List;

public final class BitmapSource {
    public static final BitmapSourceCompanion Companion = new BitmapSourceCompanion();
    /**
     * Has one slot per field in declaration order, twelve in all. Only index 8, which matches
     * tags, holds a value, created lazily under PUBLICATION mode; the other slots stay null.
     */
    public static final LazyValue[] CHILD_SERIALIZERS;
    public final String id;
    public final String name;
    public final String path;
    public final String mimeType;
    public final String source;
    public final long offset;
    public final String checksum;
    public final long length;
    public final List tags;
    public final boolean cached;
    public final Integer width;
    public final Integer height;

    static {
        LazyInitializer initializer = new LazyInitializer(5);
        CHILD_SERIALIZERS = new LazyValue[]{null, null, null, null, null, null, null, null, TraceLabels.createByKind(LazyMode.PUBLICATION, initializer), null, null, null};
    }

    // The first eight fields are required; mask bits 256..2048 mark the optional ones as present.
    public BitmapSource(int mask, String id, String name, String path, String mimeType, String source, long offset, String checksum, long length, List tags, boolean cached, Integer width, Integer height) {
        // 255 covers bits 0 to 7, one for each of the eight required fields from id to length. For
        // example, mask 1535 (1024 + 256 + 255) passes this check, keeps tags and width, sets
        // cached to false and leaves height null.
        if ((mask & 255) != 255) {
            // Given the received mask, the required mask 255 and the serializer descriptor, so the
            // report can name the absent fields.
            FieldChecks.throwMissingFields(mask, 255, BitmapSourceSerializer.INSTANCE.descriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        this.path = path;
        this.mimeType = mimeType;
        this.source = source;
        this.offset = offset;
        this.checksum = checksum;
        this.length = length;
        // For each optional field, a clear bit means the matching argument is ignored and the
        // default is stored instead.
        if ((mask & 256) == 0) {
            this.tags = EmptyLists.INSTANCE;
        } else {
            this.tags = tags;
        }
        if ((mask & 512) == 0) {
            this.cached = false;
        } else {
            this.cached = cached;
        }
        if ((mask & 1024) == 0) {
            this.width = null;
        } else {
            this.width = width;
        }
        if ((mask & 2048) == 0) {
            this.height = null;
        } else {
            this.height = height;
        }
    }

    /**
     * Convenience form for callers with no tags: it delegates with EmptyLists.INSTANCE and cached
     * = false.
     */
    public BitmapSource(String id, String name, String path, String mimeType, String source, long offset, String checksum, long length, Integer width, Integer height) {
        this(id, name, path, mimeType, source, offset, checksum, length, EmptyLists.INSTANCE, false, width, height);
    }

    public BitmapSource(String id, String name, String path, String mimeType, String source, long offset, String checksum, long length, List tags, boolean cached, Integer width, Integer height) {
        StringDecoder.decode(-3335232442957267694L);
        StringDecoder.decode(-3335232455842169582L);
        StringDecoder.decode(-3335232507381777134L);
        StringDecoder.decode(-3335232554626417390L);
        StringDecoder.decode(-3335232593281123054L);
        StringDecoder.decode(-3335232649115697902L);
        StringDecoder.decode(-3335232679180468974L);
        this.id = id;
        this.name = name;
        this.path = path;
        this.mimeType = mimeType;
        this.source = source;
        this.offset = offset;
        this.checksum = checksum;
        this.length = length;
        this.tags = tags;
        this.cached = cached;
        this.width = width;
        this.height = height;
    }

    /**
     * Builds a new instance that takes id, path, mimeType, source, offset, checksum, length, width
     * and height from original and the other three values from the arguments.
     */
    public static BitmapSource copy(BitmapSource original, String name, List tags, boolean cached) {
        String id = original.id;
        String path = original.path;
        String mimeType = original.mimeType;
        String source = original.source;
        long offset = original.offset;
        String checksum = original.checksum;
        long length = original.length;
        Integer width = original.width;
        Integer height = original.height;
        // These checks run before construction, on the copied strings and on the new name, so a
        // null among them stops the copy.
        CommonUtils.checkNotNull(-3335232700655305454L, id, -3335232713540207342L);
        CommonUtils.checkNotNullPair(name, path, -3335232765079814894L);
        CommonUtils.checkNotNull(-3335232812324455150L, mimeType, -3335232850979160814L);
        CommonUtils.checkNotNullPair(source, checksum, -3335232906813735662L);
        StringDecoder.decode(-3335232936878506734L);
        return new BitmapSource(id, name, path, mimeType, source, offset, checksum, length, tags, cached, width, height);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BitmapSource)) {
            return false;
        }
        BitmapSource bitmapSource = (BitmapSource) obj;
        if (!ObjectUtils.areEqual(this.id, bitmapSource.id)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.name, bitmapSource.name)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.path, bitmapSource.path)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.mimeType, bitmapSource.mimeType)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.source, bitmapSource.source)) {
            return false;
        }
        if (this.offset != bitmapSource.offset) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.checksum, bitmapSource.checksum)) {
            return false;
        }
        if (this.length != bitmapSource.length) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.tags, bitmapSource.tags)) {
            return false;
        }
        if (this.cached != bitmapSource.cached) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.width, bitmapSource.width)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.height, bitmapSource.height)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Calls id.hashCode() with no null guard, so hashing needs a non-null id even though
        // equals compares id null-aware.
        int hashCode = this.id.hashCode();
        // Each step multiplies the running value by 31 and adds the next field's hash, in the same
        // field order that equals uses.
        int hashMixString = DataClassUtils.hashMixString(this.mimeType, DataClassUtils.hashMixString(this.path, DataClassUtils.hashMixString(this.name, hashCode * 31, 31), 31), 31);
        int hashMixLong = DataClassUtils.hashMixLong(DataClassUtils.hashMixString(this.source, hashMixString, 31), this.offset, 31);
        int hashCombine = WideBoxSpan.hashCombineBoolean(WideBoxSpan.hashCombine(DataClassUtils.hashMixLong(DataClassUtils.hashMixString(this.checksum, hashMixLong, 31), this.length, 31), 31, this.tags), 31, this.cached);
        Integer width = this.width;
        // A null width or height adds 0. Width is added before the last multiplication by 31,
        // while height's hash is added unmultiplied.
        return ((hashCombine + (width == null ? 0 : width.hashCode())) * 31) + (this.height != null ? this.height.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(-3335232958353343214L));
        CommonUtils.appendString(sb, this.id, -3335233027072819950L);
        CommonUtils.appendString(sb, this.name, -3335233091497329390L);
        CommonUtils.appendString(sb, this.path, -3335233151626871534L);
        CommonUtils.appendString(sb, this.mimeType, -3335233203166479086L);
        CommonUtils.appendString(sb, this.source, -3335233271885955822L);
        BuilderUtils.appendLong(this.offset, -3335233327720530670L, sb);
        CommonUtils.appendString(sb, this.checksum, -3335233370670203630L);
        BuilderUtils.appendLong(this.length, -3335233430799745774L, sb);
        DataClassUtils.appendListLong(sb, this.tags, -3335233465159484142L);
        BuilderUtils.appendBoolean(sb, this.cached, -3335233516699091694L);
        CommonUtils.appendInteger(sb, this.width, -3335233555353797358L);
        // StringBuilder.append(Object) writes "null" when height is absent.
        return sb.append(this.height).append(')').toString();
    }
}
