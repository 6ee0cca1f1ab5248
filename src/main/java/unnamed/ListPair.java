/*
 * A pair of two lists with value equality: equals compares each list through ObjectUtils.areEqual,
 * hashCode combines both hashes, and toString builds a text from a decoded prefix, the first list
 * with a label, and the second list closed by ')'.
 */
package unnamed;

import java.util.List;

public final class ListPair {
    public final List first;
    public final List second;

    public ListPair(List first, List second) {
        ComposeHelpers.decodeString(-3336262685352493806L);
        ComposeHelpers.decodeString(-3336262728302166766L);
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListPair)) {
            return false;
        }
        ListPair listPair = (ListPair) other;
        if (!ObjectUtils.areEqual(this.first, listPair.first)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.second, listPair.second)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * first + second, so the order of the lists matters; for example, hashes
        // 2 and 5 give 31 * 2 + 5 = 67.
        return this.second.hashCode() + (this.first.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(ComposeHelpers.decodeString(-3336262865741120238L));
        DataClassHelpers.appendValueAndLabel(builder, this.first, -3336262994590139118L);
        return DataClassHelpers.appendValueAndClose(builder, this.second, ')');
    }
}
