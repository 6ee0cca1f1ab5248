package unnamed;

/** The rectangle shape: its outline is the whole size. */
public final class LayoutDirectionKey implements Shape {
    public static final LayoutDirectionKey RECTANGLE = new LayoutDirectionKey();

    @Override
    public final ShapeOutline resolveShape(long size, LayoutDirection layoutDirection, OptionSet density) {
        return new PlainShape(new Limits(0.0F, 0.0F, Float.intBitsToFloat((int) (size >> 32)),
                Float.intBitsToFloat((int) size)));
    }
}
