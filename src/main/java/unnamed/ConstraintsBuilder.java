package unnamed;

/** Builds packed Constraints for a child that must fill its main-axis span. */
public final class ConstraintsBuilder {
    private ConstraintsBuilder() {
    }

    public static long ofSpan(int mainMin, int mainMax, int crossMin, int crossMax) {
        int main = mainMax == Constraints.INFINITY ? mainMin : mainMax;
        return Constraints.of(main, main, crossMin, crossMax);
    }
}
