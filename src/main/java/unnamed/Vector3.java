package unnamed;

/** Three floats (x, y, z). */
public final class Vector3 {
    public static final Vector3 defaultVector = new Vector3(0.0F, 0.0F, 0.0F);
    public final float x;
    public final float y;
    public final float z;

    public Vector3(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Vector3 && ((Vector3) other).x == x && ((Vector3) other).y == y && ((Vector3) other).z == z;
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(x) * 31 + Float.hashCode(y)) * 31 + Float.hashCode(z);
    }
}
