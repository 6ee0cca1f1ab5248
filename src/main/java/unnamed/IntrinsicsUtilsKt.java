package unnamed;

/** Parent data of row and column children. */
public final class IntrinsicsUtilsKt {
    private IntrinsicsUtilsKt() {
    }

    public static Object info(ChildMeasurable measurable) {
        return measurable.getParentData();
    }

    /** The weight the parent data gives the child; 0 for a child without weight. */
    public static float isReadOnly(Object parentData) {
        return parentData instanceof LayoutWeight ? ((LayoutWeight) parentData).weight : 0f;
    }

    public static boolean fills(Object parentData) {
        return !(parentData instanceof LayoutWeight) || ((LayoutWeight) parentData).fill;
    }
}
