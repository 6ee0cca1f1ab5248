package unnamed;

/**
 * Writes a type as text: kind 0 with its toString, kind 1 with the given renderer.
 */
public final class RenderTransform implements Transform {
    public final Transform renderer;
    public final int kind;

    public RenderTransform(Transform renderer, int kind) {
        this.renderer = renderer;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object type) {
        return kind == 1 ? String.valueOf(renderer.invoke(type)) : String.valueOf(type);
    }
}
