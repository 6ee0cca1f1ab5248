package unnamed;

/**
 * The modifier node of a rounded-box element: the box edges it lays its content out in.
 */
public final class ProviderDescriptor extends BaseTrack {
    public float left;
    public float top;
    public float right;
    public float bottom;

    public ProviderDescriptor(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public float width() {
        return right - left;
    }

    public float height() {
        return bottom - top;
    }
}
