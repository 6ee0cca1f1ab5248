package unnamed;

/**
 * A small holder a lambda kind works on: the draw block of a cached drawing (transform), the
 * context a task runs in, or a value kept between calls (value).
 */
public final class Canvas2 {
    public final int kind;
    public final Object arg;
    public Transform transform;
    public Object context;
    public Object value;

    public Canvas2(int kind, boolean flag) {
        this(kind, (Object) Boolean.valueOf(flag));
    }

    public Canvas2(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }
}
