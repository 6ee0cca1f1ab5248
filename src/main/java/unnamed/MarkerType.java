package unnamed;

/**
 * Placeholder for the type being described itself; wrap replaces it (and arrays of it) by the
 * actual type.
 */
public final class MarkerType {
    private MarkerType() {
    }

    public static MemberContainer wrap(MemberContainer type, MemberContainer declaringType) {
        int rank = 0;
        MemberContainer component = type;
        while (component.isArray()) {
            component = component.getComponentType();
            rank++;
        }
        return component.representsType(MarkerType.class) ? TypeArrays.wrapArray(declaringType, rank) : type;
    }
}
