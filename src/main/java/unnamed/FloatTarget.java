package unnamed;

/**
 * The properties a drawing layer takes: whether it clips, its shape, its compositing layer mode,
 * its packed size (two floats) and whether its content is offscreen-sized.
 */
public interface FloatTarget {
    void setEnabled(boolean enabled);

    void setShape(Shape shape);

    void setLayer(int layer);

    long getColors();

    void setSelectioncolors(int offscreen);
}
