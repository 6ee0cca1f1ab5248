package unnamed;

/** A named marker a type check is run against; CHECKER marks the default checker. resolve gives the marker itself. */
public final class MarkerObject {
    public static final MarkerObject CHECKER = new MarkerObject("CHECKER");

    public final String name;

    public MarkerObject(String name) {
        this.name = name;
    }

    public final MarkerObject resolve() {
        return this;
    }

    @Override
    public String toString() {
        return name;
    }
}
