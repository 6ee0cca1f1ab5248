/*
 * Describes one entry: its name, start and end offsets, path, kind, size, last-modified time and
 * enabled flag. equals compares all eight fields and treats null strings as equal to each other.
 * hashCode mixes the same fields in a fixed order with multiplier 31. toString writes them in the
 * same order, with labels produced from encoded constants and a closing ')'.
 */
package unnamed;

public final class EntryInfo {
    public final String name;
    public final long startOffset;
    public final long endOffset;
    public final String path;
    public final PackType fileKind;
    public final long size;
    public final long lastModified;
    public final boolean enabled;

    /**
     * Parameter order differs from field order: the four longs come first, then kind, path, name
     * and the flag.
     */
    public EntryInfo(long startOffset, long endOffset, long size, long lastModified, PackType fileKind, String path, String name, boolean enabled) {
        this.name = name;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.path = path;
        this.fileKind = fileKind;
        this.size = size;
        this.lastModified = lastModified;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EntryInfo)) {
            return false;
        }
        EntryInfo that = (EntryInfo) other;
        // fileKind is compared by identity, while the two strings go through a null-tolerant
        // equality check.
        return ObjectUtils.areEqual(this.name, that.name)
            && this.startOffset == that.startOffset
            && this.endOffset == that.endOffset
            && ObjectUtils.areEqual(this.path, that.path)
            && this.fileKind == that.fileKind
            && this.size == that.size
            && this.lastModified == that.lastModified
            && this.enabled == that.enabled;
    }

    @Override
    public final int hashCode() {
        String nameHash = this.name;
        // A null name contributes 0; the name, startOffset and endOffset are folded in that order,
        // each step multiplied by 31.
        int hash = StringBuilderUtil.hashMixLong(StringBuilderUtil.hashMixLong((nameHash == null ? 0 : nameHash.hashCode()) * 31, this.startOffset, 31), this.endOffset, 31);
        String pathHash = this.path;
        // The path's hash, or 0 when the path is null, is added and the sum is multiplied by 31.
        int pathFactor = (hash + (pathHash == null ? 0 : pathHash.hashCode())) * 31;
        PackType kind = this.fileKind;
        // The kind's hash, or 0 when the kind is null, is followed by size and lastModified,
        // folded the same way.
        int combined = StringBuilderUtil.hashMixLong(StringBuilderUtil.hashMixLong((pathFactor + (kind != null ? kind.hashCode() : 0)) * 31, this.size, 31), this.lastModified, 31);
        // The enabled flag is added last, with no further multiplier.
        return Boolean.hashCode(this.enabled) + combined;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(ComposeHelpers.decodeString(-3335849999124890350L));
        SerialUtils.appendString(sb, this.name, -3335850119383974638L);
        Utils.appendLongs(this.startOffset, -3335850170923582190L, sb);
        Utils.appendLongs(this.endOffset, -3335850261117895406L, sb);
        SerialUtils.appendString(sb, this.path, -3335850351312208622L);
        // fileKind is the only field appended directly through its own toString; the labels around
        // it come from decoded constants.
        sb.append(this.fileKind);
        sb.append(ComposeHelpers.decodeString(-3335850450096456430L));
        Utils.appendLongs(this.size, -3335850574650508014L, sb);
        Utils.appendLongs(this.lastModified, -3335850694909592302L, sb);
        // Appends the enabled flag and closes the text with ')'.
        return StringBuilderUtil.appendBoolChar(sb, this.enabled, ')');
    }
}
