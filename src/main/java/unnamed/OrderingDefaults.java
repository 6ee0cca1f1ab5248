package unnamed;

/** The rule for elements without an order: they go first. */
public final class OrderingDefaults {
    public static final OrderingRule rule = OrderingRule.FIRST;

    private OrderingDefaults() {
    }
}
