package unnamed;

/** Creates the path measure of a path stroke on first use. */
public final class PathMeasureInitializer implements Action {
    public static final PathMeasureInitializer INSTANCE = new PathMeasureInitializer();

    @Override
    public final Object invoke() {
        return new PathMeasureWrapper();
    }
}
