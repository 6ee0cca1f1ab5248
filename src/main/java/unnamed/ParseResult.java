package unnamed;

import java.util.List;

/** Items read from imported records, and the problems found while reading them. */
public final class ParseResult {
    public final List items;
    public final List errors;

    public ParseResult(List items, List errors) {
        this.items = items;
        this.errors = errors;
    }

    @Override
    public String toString() {
        return "ParseResult(items=" + items + ", errors=" + errors + ')';
    }
}
