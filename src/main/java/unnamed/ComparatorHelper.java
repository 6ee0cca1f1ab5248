package unnamed;

import java.util.Comparator;

/** Kind 2: longer texts first, so a token that contains another is removed before it. */
public final class ComparatorHelper implements Comparator<Object> {
    public final int kind;

    public ComparatorHelper(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Integer.compare(String.valueOf(b).length(), String.valueOf(a).length());
    }
}
