package unnamed;

/**
 * Value type whose equality and hash cover all five fields.
 */
public final class ResultHolder {
    public final String key;
    public final ContentDescriptor type;
    public final Mode mode;
    public final Options3 options;
    public final Meta meta;

    public ResultHolder(String key, ContentDescriptor type, Mode mode, Options3 options, Meta meta) {
        ComposeHelpers.decodeString(-3337006036817249006L);
        ComposeHelpers.decodeString(-3337006084061889262L);
        // Only type and mode are null-checked here; key, options and meta are stored as given.
        type.getClass();
        ComposeHelpers.decodeString(-3337006105536725742L);
        mode.getClass();
        ComposeHelpers.decodeString(-3337006135601496814L);
        ComposeHelpers.decodeString(-3337006182846137070L);
        this.key = key;
        this.type = type;
        this.mode = mode;
        this.options = options;
        this.meta = meta;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(ComposeHelpers.decodeString(-3337006423364305646L));
        SerialUtils.appendString(builder, key, -3337006509263651566L);
        return builder.append(type).append(ComposeHelpers.decodeString(-3337006543623389934L))
                .append(mode).append(ComposeHelpers.decodeString(-3337006586573062894L)).append(options)
                .append(ComposeHelpers.decodeString(-3337006646702605038L)).append(meta).append(')').toString();
    }

    @Override
    public int hashCode() {
        // A null key, options or meta hashes to 0, matching equals, which accepts nulls.
        int result = key == null ? 0 : key.hashCode();
        result = result * 31 + type.hashCode();
        result = result * 31 + mode.hashCode();
        result = result * 31 + (options == null ? 0 : options.hashCode());
        result = result * 31 + (meta == null ? 0 : meta.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ResultHolder)) {
            return false;
        } else {
            ResultHolder holder = (ResultHolder) other;
            if (!ObjectUtils.areEqual(key, holder.key)) {
                return false;
            } else if (!ObjectUtils.areEqual(type, holder.type)) {
                return false;
            } else if (mode != holder.mode) {
                return false;
            } else if (!ObjectUtils.areEqual(options, holder.options)) {
                return false;
            } else {
                return ObjectUtils.areEqual(meta, holder.meta);
            }
        }
    }
}
