package unnamed;

import java.util.Comparator;

/**
 * Orders values by the text the given function writes for them.
 */
public final class ComparatorWrapper implements Comparator {
    public final int kind;
    public final Transform keyOf;

    public ComparatorWrapper(int kind, Transform keyOf) {
        this.kind = kind;
        this.keyOf = keyOf;
    }

    @Override
    public int compare(Object first, Object second) {
        return String.valueOf(keyOf.invoke(first)).compareTo(String.valueOf(keyOf.invoke(second)));
    }
}
