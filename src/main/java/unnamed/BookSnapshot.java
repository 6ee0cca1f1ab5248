/*
 * Holds an immutable record of a version, a title, start and end offsets, and three lists for
 * entries, highlights and bookmarks. It has three constructors: a full one, one that fills in
 * defaults (version 1, empty highlights and bookmarks), and one driven by a presence bitmask whose
 * bits 1 to 64 follow the order version, startOffset, endOffset, title, entries, highlights,
 * bookmarks. copy$default derives a new snapshot from an existing one, and equals, hashCode and
 * toString each cover all seven fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class BookSnapshot {

    public static final BookSnapshotCompanion Companion = new BookSnapshotCompanion();

    // Lazy entries per property; only the three list properties (indices 4 to 6) have one.
    public static final LazyValue[] $childSerializers;

    public final int version;

    public final String title;

    public final List entries;

    public final List highlights;

    public final List bookmarks;

    public final long startOffset;

    public final long endOffset;

    static {
        IndexedFactory factory = new IndexedFactory(27);
        LazyMode mode = LazyMode.PUBLICATION;
        $childSerializers = new LazyValue[]{null, null, null, null,
                LazyFactory.create(mode, factory),
                LazyFactory.create(mode, new IndexedFactory(28)),
                LazyFactory.create(mode, new IndexedFactory(29))};
    }

    public BookSnapshot(int version, long startOffset, long endOffset, String title, List entries, List highlights, List bookmarks) {
        ComposeHelpers.decodeString(-3335250980036117230L);
        ComposeHelpers.decodeString(-3335251031575724782L);
        // getClass() throws NullPointerException when entries is null, so this constructor rejects
        // a null entries list before any field is set.
        entries.getClass();
        ComposeHelpers.decodeString(-3335251061640495854L);
        ComposeHelpers.decodeString(-3335251108885136110L);
        this.version = version;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.title = title;
        this.entries = entries;
        this.highlights = highlights;
        this.bookmarks = bookmarks;
    }

    public BookSnapshot(long startOffset, long endOffset, List entries, int mask0) {
        // Version is fixed at 1, and highlights and bookmarks start empty. Mask bits 2, 4 and 16
        // replace startOffset, endOffset and entries with 0 or the empty list, so mask0 = 6 keeps
        // the given entries and zeroes both offsets.
        this(1, (mask0 & 2) != 0 ? 0L : startOffset, (mask0 & 4) != 0 ? 0L : endOffset, ComposeHelpers.decodeString(-3335251186194547438L), (mask0 & 16) != 0 ? EmptyLists.INSTANCE : entries, EmptyLists.INSTANCE, EmptyLists.INSTANCE);
    }

    // Bits of mask0 mark which arguments are given; missing ones take their defaults.
    public BookSnapshot(int mask0, int version, long startOffset, long endOffset, String title, List entries, List highlights, List bookmarks) {
        // A set bit means the argument is present, which is the opposite of copy$default. For
        // example, mask0 = 17 (1 + 16) keeps the given version and entries, zeroes both offsets,
        // uses the default title and leaves highlights and bookmarks empty.
        this.version = (mask0 & 1) == 0 ? 1 : version;
        if ((mask0 & 2) == 0) {
            this.startOffset = 0L;
        } else {
            this.startOffset = startOffset;
        }
        if ((mask0 & 4) == 0) {
            this.endOffset = 0L;
        } else {
            this.endOffset = endOffset;
        }
        if ((mask0 & 8) == 0) {
            this.title = ComposeHelpers.decodeString(-3335251933518856942L);
        } else {
            this.title = title;
        }
        // Every list field that is absent shares this one empty-list instance.
        EmptyLists empty = EmptyLists.INSTANCE;
        if ((mask0 & 16) == 0) {
            this.entries = empty;
        } else {
            this.entries = entries;
        }
        if ((mask0 & 32) == 0) {
            this.highlights = empty;
        } else {
            this.highlights = highlights;
        }
        if ((mask0 & 64) == 0) {
            this.bookmarks = empty;
        } else {
            this.bookmarks = bookmarks;
        }
    }

    /**
     * A set bit takes that field from source instead of from the argument: 1 version, 2
     * startOffset, 4 endOffset, 8 title, 32 highlights, 64 bookmarks. No bit covers entries, so
     * the entries argument is always used; mask = 111 copies every other field from source. The
     * result goes through the full constructor, which rejects a null entries list.
     */
    public static BookSnapshot copy$default(BookSnapshot source, int version, long startOffset, long endOffset, String title, ArrayList entries, List highlights, List bookmarks, int mask) {
        if ((mask & 1) != 0) {
            version = source.version;
        }
        if ((mask & 2) != 0) {
            startOffset = source.startOffset;
        }
        if ((mask & 4) != 0) {
            endOffset = source.endOffset;
        }
        String newTitle = (mask & 8) != 0 ? source.title : title;
        List newHighlights = (mask & 32) != 0 ? source.highlights : highlights;
        List newBookmarks = (mask & 64) != 0 ? source.bookmarks : bookmarks;
        TextHelpers.checkValue(-3335251190489514734L, newTitle, -3335251242029122286L);
        ValueHelpers.checkValue(-3335251272093893358L, newHighlights, -3335251319338533614L);
        // Throws NullPointerException when the chosen bookmarks list is null, before any snapshot
        // is built.
        newBookmarks.getClass();
        return new BookSnapshot(version, startOffset, endOffset, newTitle, entries, newHighlights, newBookmarks);
    }

    public final List getEntries() {
        return this.entries;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BookSnapshot)) {
            return false;
        }
        BookSnapshot bookSnapshot = (BookSnapshot) other;
        // Primitive fields are compared by value and the rest through ObjectUtils.isEqual; a
        // mismatch in any of the seven fields makes the snapshots unequal.
        if (this.version != bookSnapshot.version || this.startOffset != bookSnapshot.startOffset || this.endOffset != bookSnapshot.endOffset || !ObjectUtils.isEqual(this.title, bookSnapshot.title) || !ObjectUtils.isEqual(this.entries, bookSnapshot.entries) || !ObjectUtils.isEqual(this.highlights, bookSnapshot.highlights) || !ObjectUtils.isEqual(this.bookmarks, bookSnapshot.bookmarks)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded with multiplier 31 in the order version, startOffset, endOffset,
        // title, entries, highlights. The bookmarks hash is then added directly, which requires
        // bookmarks to be non-null.
        int hash = DataClassHelpers.hashLongStep(DataClassHelpers.hashLongStep(Integer.hashCode(this.version) * 31, this.startOffset, 31), this.endOffset, 31);
        int hash2 = HashHelpers.hashValueStep(HashHelpers.hashValueStep(DataClassHelpers.hashStringStep(this.title, hash, 31), 31, this.entries), 31, this.highlights);
        return this.bookmarks.hashCode() + hash2;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // The output starts with a fixed prefix, appends each field after its label in declaration
        // order and ends with ')'.
        builder.append(ComposeHelpers.decodeString(-3335251396647944942L));
        TextHelpers.appendIntAndLabel(builder, this.version, -3335251564151669486L);
        ValueHelpers.appendLongAndLabel(this.startOffset, -3335251615691277038L, builder);
        ValueHelpers.appendLongAndLabel(this.endOffset, -3335251671525851886L, builder);
        TextHelpers.appendStringAndLabel(builder, this.title, -3335251735950361326L);
        DataClassHelpers.appendValueAndLabel(builder, this.entries, -3335251778900034286L);
        DataClassHelpers.appendValueAndLabel(builder, this.highlights, -3335251839029576430L);
        return DataClassHelpers.appendValueAndClose(builder, this.bookmarks, ')');
    }
}
