package unnamed;

/** Progress metadata of a scheduled download: the transform its progress goes through, and a kind. */
public final class Meta {
    public final Transform transform;
    public final int kind;

    public Meta(Transform transform, int kind) {
        this.transform = transform;
        this.kind = kind;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Meta && ObjectUtils.areEqual(this.transform, ((Meta) other).transform)
                && this.kind == ((Meta) other).kind;
    }

    @Override
    public int hashCode() {
        return (this.transform == null ? 0 : this.transform.hashCode()) * 31 + this.kind;
    }

    @Override
    public String toString() {
        return "Meta(kind=" + this.kind + ")";
    }
}
