/*
 * Holds the settings of one scheduled download as an immutable value with field-by-field equality
 * and hashing. The mode is compared with ==, and the six other fields go through
 * ObjectUtils.areEqual. hashCode folds all seven fields in the same order, so equal instances hash
 * alike.
 */
package unnamed;

/**
 * How one scheduled download runs: its mode, the clock it reads, whether it refreshes a cached copy,
 * the content, the path resolver, the observer told of changes, and an optional extra.
 */
public final class Options3 {
    public final Mode mode;
    public final Object clock;
    public final boolean forceRefresh;
    public final ContentDescriptor content;
    public final Transform resolver;
    public final Observer2 observer;
    public final Object extra;

    public Options3(Mode mode, Object clock, boolean forceRefresh, ContentDescriptor content, Transform resolver,
            Observer2 observer, Object extra) {
        this.mode = mode;
        this.clock = clock;
        this.forceRefresh = forceRefresh;
        this.content = content;
        this.resolver = resolver;
        this.observer = observer;
        this.extra = extra;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Options3)) {
            return false;
        }
        Options3 that = (Options3) other;
        return this.mode == that.mode && ObjectUtils.areEqual(this.clock, that.clock)
                && this.forceRefresh == that.forceRefresh && ObjectUtils.areEqual(this.content, that.content)
                && ObjectUtils.areEqual(this.resolver, that.resolver) && ObjectUtils.areEqual(this.observer, that.observer)
                && ObjectUtils.areEqual(this.extra, that.extra);
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds one field's hash, with 0 for null. For example, with
        // only forceRefresh true and every reference null, true contributes 1231 after the clock
        // step, and four more multiplications give 1231 * 31^4 = 1136854351.
        int result = this.mode == null ? 0 : this.mode.hashCode();
        result = result * 31 + (this.clock == null ? 0 : this.clock.hashCode());
        result = result * 31 + Boolean.hashCode(this.forceRefresh);
        result = result * 31 + (this.content == null ? 0 : this.content.hashCode());
        result = result * 31 + (this.resolver == null ? 0 : this.resolver.hashCode());
        result = result * 31 + (this.observer == null ? 0 : this.observer.hashCode());
        return result * 31 + (this.extra == null ? 0 : this.extra.hashCode());
    }

    @Override
    public String toString() {
        // Prints only mode, forceRefresh and content, so two instances that differ in clock,
        // resolver, observer or extra can print the same text.
        return "Options3(mode=" + this.mode + ", forceRefresh=" + this.forceRefresh + ", content=" + this.content + ")";
    }
}
