/*
 * Value key that pairs a parent ViewGroup with a tag; two keys are equal when both fields match,
 * and the hash uses the same two fields.
 */
package unnamed;

import android.view.ViewGroup;

public final class ViewGroupKey {
    public final ViewGroup parent;
    public final String    tag;

    public ViewGroupKey(ViewGroup parent, String tag) {
        ComposeHelpers.decodeString(-3336155354119766766L);
        this.parent = parent;
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ViewGroupKey)) return false;
        ViewGroupKey that = (ViewGroupKey) other;
        return ObjectUtils.areEqual(this.parent, that.parent) && ObjectUtils.areEqual(this.tag, that.tag);
    }

    @Override
    public final int hashCode() {
        ViewGroup viewGroup = this.parent;
        // A null parent adds 0 to the hash, but the tag is dereferenced without a null check.
        return this.tag.hashCode() + ((viewGroup == null ? 0 : viewGroup.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(ComposeHelpers.decodeString(-3336155414249308910L));
        // The text holds the parent's own toString output and the tag, and ends with ')'.
        sb.append(this.parent);
        sb.append(ComposeHelpers.decodeString(-3336155534508393198L));
        return StringBuilderUtil.appendStringChar(sb, this.tag, ')');
    }
}
