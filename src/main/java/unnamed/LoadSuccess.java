package unnamed;

/** A service request that succeeded, with its value. */
public final class LoadSuccess implements LoadResult2 {
    public final Object value;

    public LoadSuccess(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "LoadSuccess(value=" + value + ")";
    }
}
