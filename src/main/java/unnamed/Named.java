package unnamed;

import java.util.Objects;

import kotlinx.serialization.KSerializer;

/**
 * A named entry (name, title, enabled flag, suffix, prefix, count), encoded by CachedPageSerializer.
 * The defaults for suffix and prefix are the ones the serializer falls back to.
 */
public final class Named {
    public static final Companion Companion = new Companion();

    public final String name;
    public final String title;
    public final boolean isEnabled;
    public final String suffix;
    public final String prefix;
    public final long count;

    public Named(String name, String title, boolean isEnabled, String suffix, String prefix, long count) {
        name.getClass();
        title.getClass();
        suffix.getClass();
        prefix.getClass();
        this.name = name;
        this.title = title;
        this.isEnabled = isEnabled;
        this.suffix = suffix;
        this.prefix = prefix;
        this.count = count;
    }

    /**
     * Defaults form: name, title and suffix are given; the set bits of mask (2, 4, 5) take the defaults
     * for isEnabled (false), prefix and count (0).
     */
    public Named(int mask, long count, String name, String title, String suffix) {
        this(name, title, false, suffix, StringCipher.decrypt(-3336251806200333038L), (mask & 32) != 0 ? 0L : count);
    }

    public final String getName() {
        return name;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Named)) {
            return false;
        }
        Named that = (Named) other;
        return name.equals(that.name) && title.equals(that.title) && isEnabled == that.isEnabled
                && suffix.equals(that.suffix) && prefix.equals(that.prefix) && count == that.count;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(name, title, isEnabled, suffix, prefix, count);
    }

    @Override
    public final String toString() {
        return "Named(name=" + name + ", title=" + title + ", isEnabled=" + isEnabled + ", suffix=" + suffix
                + ", prefix=" + prefix + ", count=" + count + ")";
    }

    public static final class Companion {
        public KSerializer serializer() {
            return CachedPageSerializer.INSTANCE;
        }
    }
}
