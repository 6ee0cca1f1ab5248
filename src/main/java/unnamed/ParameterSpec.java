/*
 * Immutable value describing one parameter: a label, a type name, the ScaleSettings it came from,
 * and whether it is optional. Equality and hashing use all four fields. As an Outcome it reports
 * the DEFAULT category, its type name, one of two fixed texts chosen by the optional flag, and a
 * description built from the escaped label followed by the scale settings' values.
 */
package unnamed;

public final class ParameterSpec implements Outcome {

    public final String label;
    public final String typeName;
    public final ScaleSettings source;
    public final boolean optional;

    public ParameterSpec(String label, String typeName, ScaleSettings source, boolean optional) {
        // Label and typeName are null-checked here; typeName.getClass() throws
        // NullPointerException for null. Source is not checked, yet hashCode and describe
        // dereference it, so callers must pass a non-null source.
        SerialUtils.requireNonNullString(-3336267439881290478L, label, -3336267474241028846L);
        typeName.getClass();
        StringDecoder.decodeString(-3336267525780636398L);
        this.label = label;
        this.typeName = typeName;
        this.source = source;
        this.optional = optional;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParameterSpec)) {
            return false;
        }
        ParameterSpec that = (ParameterSpec) other;
        if (!ObjectUtils.areEqual(this.label, that.label)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.typeName, that.typeName)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.source, that.source)) {
            return false;
        }
        // Compares the boolean with == after the three object fields have matched.
        return this.optional == that.optional;
    }

    @Override
    public final int hashCode() {
        // The hash is built as ((label * 31 mixed with typeName) + source) * 31 + optional, so it
        // agrees with equals, which compares the same four fields.
        int hash = this.label.hashCode() * 31;
        var hashMixString = StringBuilderUtil.hashMixString(this.typeName, hash, 31);
        var hashMixInt = (this.source.hashCode() + hashMixString) * 31;
        return Boolean.hashCode(this.optional) + hashMixInt;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decodeString(-3336268101306254062L));
        SerialUtils.appendString(builder, this.label, -3336268187205599982L);
        SerialUtils.appendString(builder, this.typeName, -3336268251630109422L);
        builder.append(this.source);
        builder.append(StringDecoder.decodeString(-3336268298874749678L));
        // Appends the optional flag and the closing ')' in one helper call and returns the
        // finished string.
        return StringBuilderUtil.appendBoolChar(builder, this.optional, ')');
    }

    @Override
    public final String describeOptional() {
        long l;
        // Chooses between two fixed texts purely on the optional flag; no other field affects the
        // result.
        if (this.optional) {
            l = -3336267860788085486L;
        } else {
            l = -3336267933802529518L;
        }
        return StringDecoder.decodeString(l);
    }

    @Override
    public final ErrorOrigin getCategory() {
        return ErrorOrigin.DEFAULT;
    }

    @Override
    public final String getTypeName() {
        return this.typeName;
    }

    @Override
    public final String describe() {
        StringBuilder builder = new StringBuilder(StringDecoder.decodeString(-3336267560140374766L));
        // The label is escaped before it is appended. The scale settings' values then follow in a
        // fixed order: scale, min scale, max scale, zero, enabled, label, each preceded by its own
        // separator text.
        builder.append(StringUtils.escape(this.label).toString());
        builder.append(StringDecoder.decodeString(-3336267611679982318L));
        ScaleSettings scale = this.source;
        builder.append(scale.getScale());
        builder.append(StringDecoder.decodeString(-3336267646039720686L));
        builder.append(scale.getMinScale());
        builder.append(StringDecoder.decodeString(-3336267697579328238L));
        builder.append(scale.getMaxScale());
        builder.append(StringDecoder.decodeString(-3336267753413903086L));
        builder.append(scale.getZero());
        builder.append(StringDecoder.decodeString(-3336267787773641454L));
        builder.append(scale.enabled);
        builder.append(StringDecoder.decodeString(-3336267822133379822L));
        builder.append(scale.getLabel());
        return builder.toString();
    }
}
