/*
 * Holds one spoken announcement as sixteen immutable slots. Three constructors all end in the full
 * one. The full constructor rejects null for every object slot except thumbnail. The masked
 * constructor fills footer, thumbnail and subtitle from defaults. The deserializing constructor
 * checks the required slots and fills the rest from its seen bitmask. childSerializers supplies
 * the nested serializers by slot index, and equals and hashCode cover all sixteen slots.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.SerializationException;

/**
 * One announcement to speak: where it came from, its texts, when it was made and when it expires,
 * flags and an optional thumbnail. RecordSerializer3 reads and writes it; the second set of field
 * names is the one the announcement client uses for the same slots.
 */
public final class AnnouncementMessage {
    public static final AnnouncementMessageCompanion Companion = new AnnouncementMessageCompanion();
    // Serializers of the non-primitive slots 0, 7, 13 and 15, by slot index.
    public static final Lazy[] childSerializers;

    public final AppSource appSource;
    public final String title;
    public final String content;
    public final String category;
    public final long createdAt;
    public final long expiresAt;
    public final String summary;
    public final Attachment attachment;
    public final String link;
    public final boolean isRead;
    public final boolean isPinned;
    public final boolean isHidden;
    public final String footer;
    public final Attachment thumbnail;
    public final String subtitle;
    public final MessageSource source;

    /**
     * These aliases are copied from the first set in the constructor. key is appSource, text is
     * title, language is content, voice is category, urgent is isRead, silent is isPinned, repeat
     * is isHidden and origin is source.
     */
    public final AppSource key;
    public final String text;
    public final String language;
    public final String voice;
    public final boolean urgent;
    public final boolean silent;
    public final boolean repeat;
    public final MessageSource origin;

    static {
        // The array has sixteen entries, one per slot. The twelve slots holding primitives or
        // Strings stay null.
        childSerializers = new Lazy[16];
        // PUBLICATION mode lets concurrent first reads each run the initializer, and the first
        // value published is the one kept.
        childSerializers[0] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> AppSource.Companion.serializer());
        childSerializers[7] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> Attachment.Companion.serializer());
        // Slot 13 shares slot 7's Lazy because both thumbnail and attachment are Attachment
        // values.
        childSerializers[13] = childSerializers[7];
        // The enum serializer is built from MessageSource's class name and its values in
        // declaration order.
        childSerializers[15] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
                () -> kotlinx.serialization.internal.EnumsKt.createSimpleEnumSerializer(
                        MessageSource.class.getName(), MessageSource.values()));
    }

    public AnnouncementMessage(AppSource appSource, String title, String content, String category, long createdAt,
            long expiresAt, String summary, Attachment attachment, String link, boolean isRead, boolean isPinned,
            boolean isHidden, String footer, Attachment thumbnail, String subtitle, MessageSource source) {
        // getClass() throws NullPointerException on a null argument, so construction fails before
        // any field is set. thumbnail is not checked and may be null.
        appSource.getClass();
        title.getClass();
        content.getClass();
        category.getClass();
        summary.getClass();
        attachment.getClass();
        link.getClass();
        footer.getClass();
        subtitle.getClass();
        source.getClass();
        this.appSource = appSource;
        this.title = title;
        this.content = content;
        this.category = category;
        this.createdAt = createdAt;
        this.expiresAt = expiresAt;
        this.summary = summary;
        this.attachment = attachment;
        this.link = link;
        this.isRead = isRead;
        this.isPinned = isPinned;
        this.isHidden = isHidden;
        this.footer = footer;
        this.thumbnail = thumbnail;
        this.subtitle = subtitle;
        this.source = source;
        this.key = appSource;
        this.text = title;
        this.language = content;
        this.voice = category;
        this.urgent = isRead;
        this.silent = isPinned;
        this.repeat = isHidden;
        this.origin = source;
    }

    /**
     * Slots 10 to 15 whose bit is set in mask take their defaults; the three middle arguments
     * stand for footer, thumbnail and subtitle.
     */
    public AnnouncementMessage(AppSource appSource, String title, String content, String category, long createdAt,
            long expiresAt, String summary, Attachment attachment, String link, boolean isRead, String footer,
            Attachment thumbnail, String subtitle, int mask) {
        // Here isPinned and isHidden are always false, and source is always MessageSource.DEFAULT.
        // Mask 8192 makes thumbnail null even when one is passed. A null footer or subtitle falls
        // back to its default whatever the mask says.
        this(appSource, title, content, category, createdAt, expiresAt, summary, attachment, link, isRead,
                false, false,
                (mask & 4096) != 0 || footer == null ? defaultFooter() : footer,
                (mask & 8192) != 0 ? null : thumbnail,
                (mask & 16384) != 0 || subtitle == null ? defaultSubtitle() : subtitle,
                MessageSource.DEFAULT);
    }

    // Used by the deserializer: bit i of seen tells whether slot i was read.
    public AnnouncementMessage(int seen, AppSource appSource, String title, String content, String category,
            long createdAt, long expiresAt, String summary, Attachment attachment, String link, boolean isRead,
            boolean isPinned, boolean isHidden, String footer, Attachment thumbnail, String subtitle,
            MessageSource source) {
        // check runs first, inside the argument list, so missing required slots throw before
        // anything is assigned. Absent optional slots take defaults. For example, seen 767 gives
        // the default link, false for isPinned and isHidden, a null thumbnail, default footer and
        // subtitle, and MessageSource.DEFAULT.
        this(check(seen, appSource), title, content, category, createdAt, expiresAt, summary, attachment,
                (seen & 256) == 0 ? defaultLink() : link, isRead,
                (seen & 1024) != 0 && isPinned,
                (seen & 2048) != 0 && isHidden,
                (seen & 4096) == 0 ? defaultFooter() : footer,
                (seen & 8192) == 0 ? null : thumbnail,
                (seen & 16384) == 0 ? defaultSubtitle() : subtitle,
                (seen & 32768) == 0 ? MessageSource.DEFAULT : source);
    }

    // Slots 0 to 7 and 9 are required.
    private static AppSource check(int seen, AppSource appSource) {
        // 767 is binary 1011111111. seen 1023 passes, while 511 (no bit 9) or 766 (no bit 0)
        // throws and puts the mask in the message.
        if ((seen & 767) != 767) {
            throw new SerializationException("AnnouncementMessage is missing required fields, mask " + seen);
        }
        return appSource;
    }

    /**
     * Each default is decoded anew from its fixed key on every call.
     */
    public static String defaultLink() {
        return EncodedStrings.decode(-3337001647360672494L);
    }

    public static String defaultFooter() {
        return EncodedStrings.decode(-3337001651655639790L);
    }

    public static String defaultSubtitle() {
        return EncodedStrings.decode(-3337001655950607086L);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnnouncementMessage)) {
            return false;
        }
        AnnouncementMessage that = (AnnouncementMessage) other;
        // thumbnail is compared with Objects.equals because it is the only slot that may be null.
        // source is an enum, so == is enough.
        return appSource.equals(that.appSource) && title.equals(that.title) && content.equals(that.content)
                && category.equals(that.category) && createdAt == that.createdAt && expiresAt == that.expiresAt
                && summary.equals(that.summary) && attachment.equals(that.attachment) && link.equals(that.link)
                && isRead == that.isRead && isPinned == that.isPinned && isHidden == that.isHidden
                && footer.equals(that.footer) && java.util.Objects.equals(thumbnail, that.thumbnail)
                && subtitle.equals(that.subtitle) && source == that.source;
    }

    @Override
    public final int hashCode() {
        // Objects.hash boxes the longs and booleans and hashes all sixteen slots in order, the
        // same slots equals compares.
        return java.util.Objects.hash(appSource, title, content, category, createdAt, expiresAt, summary, attachment,
                link, isRead, isPinned, isHidden, footer, thumbnail, subtitle, source);
    }

    @Override
    public final String toString() {
        // Only six slots are printed. Content, summary, attachment, link, the flags and the
        // remaining texts are left out, so two unequal messages can print alike.
        return "AnnouncementMessage(appSource=" + appSource + ", title=" + title + ", category=" + category
                + ", createdAt=" + createdAt + ", expiresAt=" + expiresAt + ", source=" + source + ")";
    }
}
