package unnamed;

/** Compares two ordered elements by their order; null when either is missing. */
public final class ElementOrdering {
    private ElementOrdering() {
    }

    public static Integer compareOrNull(OrderedElement a, OrderedElement b) {
        if (a == null || b == null) {
            return null;
        }
        return Integer.compare(a.getOrder(), b.getOrder());
    }
}
