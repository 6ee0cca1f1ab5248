/*
 * Immutable search parameters: a host source, keyword, region, sort order, tag set, enabled flag,
 * optional cursor, page limit, timestamp and fetch mode. Both constructors assign every field
 * first and then reject an empty keyword, an empty region, or a limit outside 1..500. The mask
 * constructor requires the first four fields and fills defaults for the rest: enabled true,
 * defaultSet, a null cursor, limit 100, the current time and FetchMode.DEFAULT. copy rebuilds a
 * request through the public constructor, so the same checks apply to the copy. key joins three
 * fields into a string identifier.
 */
package unnamed;

import java.util.Set;

public final class SearchRequest {
    public static final LazyValue[] childSerializers;
    /**
     * Holds the eight Attachment constants; it is built once in the static block and shared by
     * every deserialized request whose tags bit is absent.
     */
    public static final Set defaultSet;
    public static final SearchRequestCompanion Companion = new SearchRequestCompanion();
    public final AppSource host;
    public final String keyword;
    public final String region;
    public final String sortOrder;
    public final Set tags;
    public final boolean enabled;
    public final Cursor3 cursor;
    public final int limit;
    public final long timestamp;
    public final FetchMode mode;

    static {
        ValueProvider provider = new ValueProvider(15);
        LazyMode lazyMode = LazyMode.PUBLICATION;
        // Ten slots, one for each field in declaration order; only slots 0 (host), 5 (tags) and 9
        // (mode) get lazy values, from ValueProvider 15, 16 and 17.
        childSerializers = new LazyValue[] {
            LazyFactory.createByKind(lazyMode, provider),
            null,
            null,
            null,
            null,
            LazyFactory.createByKind(lazyMode, new ValueProvider(16)),
            null,
            null,
            null,
            LazyFactory.createByKind(lazyMode, new ValueProvider(17))
        };

        Attachment[] attachments = new Attachment[]{
            Attachment.TYPE_1, Attachment.TYPE_2, Attachment.TYPE_3, Attachment.TYPE_4,
            Attachment.TYPE_5, Attachment.TYPE_6, Attachment.TYPE_7, Attachment.TYPE_8
        };
        defaultSet = SetFactory.setOf(attachments);
    }

    /**
     * The parameter order puts enabled before the set, unlike the field order. A null host, set or
     * mode throws NullPointerException through getClass(). cursor is not checked and may be null.
     */
    public SearchRequest(AppSource host, String keyword, String region, String sortOrder, boolean enabled, Set set, Cursor3 cursor, int limit, long timestamp, FetchMode mode) {
        StringDecoder.decode(-3336958019082879726L);
        host.getClass();
        StringDecoder.decode(-3336958040557716206L);
        SerialUtils.checkBothNotNull(keyword, region, -3336958113572160238L);
        SerialUtils.checkNotNull(-3336958208061440750L, sortOrder, -3336958281075884782L);
        set.getClass();
        StringDecoder.decode(-3336958336910459630L);
        mode.getClass();
        this.host = host;
        this.keyword = keyword;
        this.region = region;
        this.sortOrder = sortOrder;
        this.enabled = enabled;
        this.tags = set;
        this.cursor = cursor;
        this.limit = limit;
        this.timestamp = timestamp;
        this.mode = mode;
        // These checks run after the fields are assigned, but the exception still leaves the
        // constructor, so no instance is returned; for example, an empty keyword throws here.
        if (TextChecks.isEmpty(keyword)) {
            ThrowHelper.throwIllegalArgument(StringDecoder.decode(-3336958409924903662L));
            throw null;
        }
        if (TextChecks.isEmpty(region)) {
            ThrowHelper.throwIllegalArgument(StringDecoder.decode(-3336958495824249582L));
            throw null;
        }
        // The valid range is 1..500 inclusive: 0 and 501 both throw, while 1 and 500 pass.
        if (1 > limit || limit >= 501) {
            ThrowHelper.throwIllegalArgument(StringDecoder.decode(-3336958581723595502L));
            throw null;
        }
    }

    // Deserialization constructor: bits in mask0 mark which fields were present.
    public SearchRequest(int mask0, AppSource host, String keyword, String region, String sortOrder, boolean enabled, Set tags, Cursor3 cursor, int limit, long timestamp, FetchMode mode) {
        // 15 is bits 1, 2, 4 and 8 (host, keyword, region, sortOrder), so these four fields must
        // always be present; mask 1023 marks all ten fields present.
        if (15 != (mask0 & 15)) {
            FieldChecks.throwMissingFields(mask0, 15, EntrySerializer3.INSTANCE.getDescriptor());
            throw null;
        }
        this.host = host;
        this.keyword = keyword;
        this.region = region;
        this.sortOrder = sortOrder;

        if ((mask0 & 16) == 0) {
            this.enabled = true;
        } else {
            this.enabled = enabled;
        }

        if ((mask0 & 32) == 0) {
            this.tags = defaultSet;
        } else {
            this.tags = tags;
        }

        if ((mask0 & 64) == 0) {
            this.cursor = null;
        } else {
            this.cursor = cursor;
        }

        if ((mask0 & 128) == 0) {
            this.limit = 100;
        } else {
            this.limit = limit;
        }

        // The default is read at construction, so two requests deserialized without a timestamp
        // can get different values and then compare unequal.
        if ((mask0 & 256) == 0) {
            this.timestamp = System.currentTimeMillis();
        } else {
            this.timestamp = timestamp;
        }

        if ((mask0 & 512) == 0) {
            this.mode = FetchMode.DEFAULT;
        } else {
            this.mode = mode;
        }
        if (TextChecks.isEmpty(keyword)) {
            ThrowHelper.throwIllegalArgument(StringDecoder.decode(-3336959887393653486L));
            throw null;
        }
        if (TextChecks.isEmpty(region)) {
            ThrowHelper.throwIllegalArgument(StringDecoder.decode(-3336959973292999406L));
            throw null;
        }
        // The check reads this.limit rather than the parameter, so it tests the value actually
        // stored, including the default of 100, which passes.
        int checkedLimit = this.limit;
        if (1 > checkedLimit || checkedLimit >= 501) {
            ThrowHelper.throwIllegalArgument(StringDecoder.decode(-3336960059192345326L));
            throw null;
        }
    }

    // Bits set in mask keep the value of the original request.
    public static SearchRequest copy(SearchRequest request,
                                     String newSortOrder, boolean newEnabled, Set newTags,
                                     Cursor3 newCursor, int newLimit, long newTimestamp, int mask) {
        // host, keyword, region and mode are always carried over from the original. For example,
        // mask 384 (128 + 256) keeps the original limit and timestamp and takes sortOrder,
        // enabled, tags and cursor from the arguments.
        AppSource host = request.host;
        String keyword = request.keyword;
        String region = request.region;

        String sortOrder = (mask & 8) != 0 ? request.sortOrder : newSortOrder;
        boolean enabled = (mask & 16) != 0 ? request.enabled : newEnabled;
        Set tags = (mask & 32) != 0 ? request.tags : newTags;
        Cursor3 cursor = (mask & 64) != 0 ? request.cursor : newCursor;
        int limit = (mask & 128) != 0 ? request.limit : newLimit;
        long timestamp = (mask & 256) != 0 ? request.timestamp : newTimestamp;
        FetchMode mode = request.mode;

        request.getClass();
        StringDecoder.decode(-3336958667622941422L);
        host.getClass();
        SerialUtils.checkNotNull(-3336958689097777902L, keyword, -3336958762112221934L);
        SerialUtils.checkBothNotNull(region, sortOrder, -3336958856601502446L);
        StringDecoder.decode(-3336958929615946478L);
        // A null replacement tag set is rejected here; a replacement limit is checked against
        // 1..500 only when the constructor below runs.
        tags.getClass();
        StringDecoder.decode(-3336958985450521326L);
        mode.getClass();

        // Going through the public constructor applies the empty-keyword, empty-region and limit
        // checks to the copy as well.
        return new SearchRequest(host, keyword, region, sortOrder, enabled, tags, cursor, limit, timestamp, mode);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof SearchRequest)) {
            return false;
        } else {
            SearchRequest other = (SearchRequest) o;

            // host and mode are compared by identity, and the other reference fields through
            // ObjectUtils.equal.
            if (host != other.host) {
                return false;
            } else if (!ObjectUtils.equal(keyword, other.keyword)) {
                return false;
            } else if (!ObjectUtils.equal(region, other.region)) {
                return false;
            } else if (!ObjectUtils.equal(sortOrder, other.sortOrder)) {
                return false;
            } else if (enabled != other.enabled) {
                return false;
            } else if (!ObjectUtils.equal(tags, other.tags)) {
                return false;
            } else if (!ObjectUtils.equal(cursor, other.cursor)) {
                return false;
            } else if (limit != other.limit) {
                return false;
            } else if (timestamp != other.timestamp) {
                return false;
            } else {
                return mode == other.mode;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order that equals uses. A null cursor adds 0, while host
        // and mode are hashed directly without a null check.
        int result = host.hashCode();
        result = StringBuilderUtil.hashMixString(keyword, result * 31, 31);
        result = StringBuilderUtil.hashMixString(region, result, 31);
        result = StringBuilderUtil.hashMixString(sortOrder, result, 31);
        result = HashMixer.hashCombine(result, 31, enabled);
        result = Utils.hashSet(tags, result, 31);
        result += cursor == null ? 0 : cursor.hashCode();
        result = Utils.hashInt(limit, result * 31, 31);
        result = StringBuilderUtil.hashMixLong(result, timestamp, 31);
        return result + mode.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // host and cursor are appended directly, so an absent cursor prints as "null"; the text
        // ends with the mode and ')'.
        sb.append(StringDecoder.decode(-3336959058464965358L)).append(host);
        sb.append(StringDecoder.decode(-3336959178724049646L));
        SerialUtils.appendString(sb, keyword, -3336959264623395566L);
        SerialUtils.appendString(sb, region, -3336959371997577966L);
        SerialUtils.appendString(sb, sortOrder, -3336959457896923886L);
        Utils.appendBoolean(sb, enabled, -3336959505141564142L);
        Utils.appendSet(sb, tags, -3336959573861040878L);
        sb.append(cursor);
        sb.append(StringDecoder.decode(-3336959633990583022L));
        SerialUtils.appendIntWith(sb, limit, -3336959719889928942L);
        Utils.appendLongs(timestamp, -3336959801494307566L, sb);
        sb.append(mode).append(')');
        return sb.toString();
    }

    /**
     * The key joins host.info, keyword and region with ':', for example info "x", keyword "shoes"
     * and region "eu" give "x:shoes:eu". Requests that differ only in sort order, tags, limit or
     * the other fields therefore share a key.
     */
    public final String key() {
        return host.info + ":" + keyword + ":" + region;
    }
}
