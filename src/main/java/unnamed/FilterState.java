/*
 * Holds four filter components (items, tags, a TextTemplate kind and extras) in final fields, with
 * field-by-field equality, a hash built from the same four fields and a text form that lists them.
 */
package unnamed;

import java.util.List;

public final class FilterState {
    public final List extras;
    public final List items;
    public final TextTemplate kind;
    public final List tags;

    static {
        // Reading the companion makes sure TextTemplate is initialized along with this class.
        TextTemplateCompanion companion = TextTemplate.Companion;
    }

    /**
     * Calling getClass on list3 throws NullPointerException when extras is null, so a null extras
     * is rejected before any field is assigned; items is passed through Utils.checkList first.
     */
    public FilterState(List list, List list2, TextTemplate textTemplate, List list3) {
        Utils.checkList(-3335700285154886382L, list, -3335700319514624750L);
        Helpers.stringDescrambler(-3335700358169330414L);
        Helpers.stringDescrambler(-3335700405413970670L);
        list3.getClass();
        this.items = list;
        this.tags = list2;
        this.kind = textTemplate;
        this.extras = list3;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any other type, including null, is unequal; for a FilterState all four fields must match
        // under ObjectUtils.equal.
        if (other instanceof FilterState) {
            FilterState filterState = (FilterState) other;
            if (!ObjectUtils.equal(this.items, filterState.items) || !ObjectUtils.equal(this.tags, filterState.tags) || !ObjectUtils.equal(this.kind, filterState.kind) || !ObjectUtils.equal(this.extras, filterState.extras)) {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded into the running hash times 31, in the order items, tags, kind,
        // extras, so states that are equal under equals give equal hashes.
        int hash = HashCodes.combine(this.items.hashCode() * 31, 31, this.tags);
        int i = (this.kind.hashCode() + hash) * 31;
        return this.extras.hashCode() + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(Helpers.stringDescrambler(-3335700628752270062L));
        StringBuilderUtil.appendListLong(sb, this.items, -3335700766191223534L);
        StringBuilderUtil.appendListLong(sb, this.tags, -3335700817730831086L);
        sb.append(this.kind);
        sb.append(Helpers.stringDescrambler(-3335700877860373230L));
        // The extras list is appended last and closed with ')'.
        return StringBuilderUtil.appendListChar(sb, this.extras, ')');
    }
}
