/*
 * Value object describing one file by path, size, modification time and an optional Digest. The
 * secondary constructor builds an entry from a size and a millisecond timestamp with no digest.
 * equals compares all four fields, and hashCode combines them in the same order.
 */
package unnamed;

import java.nio.file.Path;
import java.nio.file.attribute.FileTime;

public final class FileEntry {
    public final Path path;
    public final long size;
    public final FileTime modified;
    public final Digest digest;

    public FileEntry(Path pathVal, long sizeVal, FileTime modifiedVal, Digest digestVal) {
        ComposeHelpers.decodeString(-3335815806890246894L);
        ComposeHelpers.decodeString(-3335815828365083374L);

        this.path = pathVal;
        this.size = sizeVal;
        this.modified = modifiedVal;
        this.digest = digestVal;
    }

    /** A cache file as a directory listing finds it: total size, modification time (ms), path; no digest. */
    public FileEntry(long sizeVal, long modifiedMillis, Path pathVal) {
        // FileTime.fromMillis turns the millisecond count into the modified field; for example
        // 1500 becomes a FileTime of 1.5 seconds.
        this(pathVal, sizeVal, FileTime.fromMillis(modifiedMillis), null);
    }

    @Override
    public final boolean equals(Object other) {
        boolean sameRef = (this == other);
        if (!sameRef) {
            Object obj = other;

            if (obj instanceof FileEntry) {
                FileEntry o = (FileEntry) obj;

                // compare path
                Path p1 = this.path;
                Path p2 = o.path;
                // ObjectUtils.equal is used for path, modified and digest, so null is allowed in
                // equals, while size is a primitive compared directly.
                if (!ObjectUtils.equal(p1, p2)) {
                    return false;
                }

                // compare size
                long s1 = this.size;
                long s2 = o.size;
                if (s1 != s2) {
                    return false;
                }

                // compare modified
                FileTime m1 = this.modified;
                FileTime m2 = o.modified;
                if (!ObjectUtils.equal(m1, m2)) {
                    return false;
                }

                // compare digest
                Digest d1 = this.digest;
                Digest d2 = o.digest;
                // Equal but distinct Digest objects make entries equal. This stays consistent
                // with hashCode, because equal digests share a hash.
                return ObjectUtils.equal(d1, d2);
            }
        }
        // Reached only when other is the same object, giving true, or is not a FileEntry, giving
        // false.
        return sameRef;
    }

    @Override
    public final int hashCode() {
        // The path and modified fields are dereferenced here, so hashCode needs both to be
        // non-null; only digest may be null, and a null digest contributes 0.
        int base = this.path.hashCode() * 31;
        long sz = this.size;
        // The size is folded in after the path and before the modification time, the same order
        // equals compares them.
        int mixed = StringBuilderUtil.hashMixLong(base, sz, 31);
        int mod = (mixed + this.modified.hashCode()) * 31;
        Digest d = this.digest;
        int dh = (d == null) ? 0 : d.hashCode();
        return mod + dh;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        String tag1 = ComposeHelpers.decodeString(-3335815944329200366L);
        sb.append(tag1);
        sb.append(this.path);

        String tag2 = ComposeHelpers.decodeString(-3335816094653055726L);
        sb.append(tag2);

        long sz = this.size;
        long tagLong = -3335816129012794094L;
        Utils.appendLongs(sz, tagLong, sb);

        sb.append(this.modified);
        String tag3 = ComposeHelpers.decodeString(-3335816189142336238L);
        sb.append(tag3);
        sb.append(this.digest);
        // Ends the text with a closing parenthesis after the digest, which prints as "null" when
        // absent.
        sb.append(')');

        return sb.toString();
    }

}
