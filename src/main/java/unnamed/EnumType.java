package unnamed;

import java.util.List;

/**
 * One loaded page of a source as it is stored: the source, the settings it was read with, its
 * items, when it was read, whether more pages follow, and the scan counters.
 */
public final class EnumType {
    public final Object primary;
    public final Object secondary;
    public final List list;
    public final long count;
    public final boolean flag;
    public final Options options;

    public EnumType(Object primary, Object secondary, List list, long count, boolean flag, Options options) {
        this.primary = primary;
        this.secondary = secondary;
        this.list = list;
        this.count = count;
        this.flag = flag;
        this.options = options;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EnumType)) {
            return false;
        }
        EnumType that = (EnumType) other;
        return ObjectUtils.areEqual(primary, that.primary) && ObjectUtils.areEqual(secondary, that.secondary)
                && ObjectUtils.areEqual(list, that.list) && count == that.count && flag == that.flag
                && ObjectUtils.areEqual(options, that.options);
    }

    @Override
    public int hashCode() {
        int result = primary == null ? 0 : primary.hashCode();
        result = result * 31 + (secondary == null ? 0 : secondary.hashCode());
        result = result * 31 + (list == null ? 0 : list.hashCode());
        result = result * 31 + Long.hashCode(count);
        result = result * 31 + Boolean.hashCode(flag);
        return result * 31 + (options == null ? 0 : options.hashCode());
    }

    @Override
    public String toString() {
        return "EnumType(primary=" + primary + ", secondary=" + secondary + ", list=" + list + ", count=" + count
                + ", flag=" + flag + ", options=" + options + ')';
    }
}
