package unnamed;

/** Defaults of a vector group; TransformSpec reads marker before it takes the empty tag list. */
public final class GroupDefaults {
    public static int marker;

    private GroupDefaults() {
    }
}
