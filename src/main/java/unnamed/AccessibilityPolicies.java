package unnamed;

/** How a semantics value merges with the one of a child: the parent's value wins when set. */
public final class AccessibilityPolicies {
    public static final SuspendFunction2 DEFAULT = new SuspendFunction2() {
        @Override
        public Object invoke(Object parentValue, Object childValue) {
            return parentValue == null ? childValue : parentValue;
        }
    };

    private AccessibilityPolicies() {
    }
}
