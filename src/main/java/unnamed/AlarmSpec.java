/*
 * An immutable value holding eleven alarm settings, with value equality, a matching hash and a
 * readable text form. equals and hashCode read the same eleven fields, so two specs that are equal
 * always hash alike, and toString writes the fields in declaration order.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class AlarmSpec {
    public final Category kind;
    public final String name;
    public final int width;
    public final int height;
    public final int depth;
    public final int offset;
    public final int limit;
    public final int retries;
    public final int flags;
    public final LinkedHashSet tags;
    public final String label;

    public AlarmSpec(Category kind, String name, int width, int height, int depth, int offset, int limit, int retries, int flags, LinkedHashSet tags, String label) {
        EncodedStrings.decode(-3336082129222337262L);
        EncodedStrings.decode(-3336082163582075630L);
        EncodedStrings.decode(-3336082240891486958L);
        EncodedStrings.decode(-3336082296726061806L);
        this.kind = kind;
        this.name = name;
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.offset = offset;
        this.limit = limit;
        this.retries = retries;
        this.flags = flags;
        this.tags = tags;
        this.label = label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any non-AlarmSpec, including null, is unequal. A subclass cannot change this because the
        // class is final.
        if (!(obj instanceof AlarmSpec)) {
            return false;
        }
        AlarmSpec alarmSpec = (AlarmSpec) obj;
        // kind is compared by reference, which is enough for enum constants. tags compares as a
        // Set, so two sets with the same members but different insertion orders still count as
        // equal.
        return this.kind == alarmSpec.kind && ObjectUtils.areEqual(this.name, alarmSpec.name) && this.width == alarmSpec.width && this.height == alarmSpec.height && this.depth == alarmSpec.depth && this.offset == alarmSpec.offset && this.limit == alarmSpec.limit && this.retries == alarmSpec.retries && this.flags == alarmSpec.flags && ObjectUtils.areEqual(this.tags, alarmSpec.tags) && ObjectUtils.areEqual(this.label, alarmSpec.label);
    }

    @Override
    public final int hashCode() {
        // Each field folds into the running value as h * 31 + field, starting from kind and ending
        // with label. kind, tags and label are dereferenced directly here, so all three must be
        // non-null before the spec is hashed.
        return this.label.hashCode() + ((this.tags.hashCode() + Utils.hashInt(this.flags, Utils.hashInt(this.retries, Utils.hashInt(this.limit, Utils.hashInt(this.offset, Utils.hashInt(this.depth, Utils.hashInt(this.height, Utils.hashInt(this.width, StringBuilderUtil.hashMixString(this.name, this.kind.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The kind goes first, then each named field follows with its own decoded label prefix.
        // The closing ')' is added after label.
        sb.append(EncodedStrings.decode(-3336082575898936046L)).append(this.kind).append(EncodedStrings.decode(-3336082730517758702L));
        SerialUtils.appendStringField(sb, this.name, -3336082820712071918L);
        SerialUtils.appendIntField(sb, this.width, -3336082876546646766L);
        SerialUtils.appendIntField(sb, this.height, -3336082936676188910L);
        SerialUtils.appendIntField(sb, this.depth, -3336083013985600238L);
        SerialUtils.appendIntField(sb, this.offset, -3336083099884946158L);
        SerialUtils.appendIntField(sb, this.limit, -3336083181489324782L);
        SerialUtils.appendIntField(sb, this.retries, -3336083275978605294L);
        SerialUtils.appendIntField(sb, this.flags, -3336083357582983918L);
        sb.append(this.tags).append(EncodedStrings.decode(-3336083426302460654L));
        return StringBuilderUtil.appendWithClosing(sb, this.label, ')');
    }
}
