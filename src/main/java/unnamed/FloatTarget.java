package unnamed;

/**
 * The properties a drawing layer takes: whether it clips, its shape, its compositing layer mode,
 * its packed size (two floats), whether its content is offscreen-sized, its alpha and its scale.
 */
public interface FloatTarget {
    void setEnabled(boolean enabled);

    void setShape(Shape shape);

    void setLayer(int layer);

    long getColors();

    void setSelectioncolors(int offscreen);

    void setAlpha(float alpha);

    void setScaleX(float scale);

    void setScaleY(float scale);

    void setTranslationY(float translation);
}
