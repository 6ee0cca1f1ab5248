package unnamed;

public final class Vector3 {
}
