package unnamed;

/**
 * A declaration visibility: its name and whether it belongs to the public API.
 * ProtectedVisibility and UnknownType are its instances.
 */
public abstract class Visibility {
    public final String name;
    public final boolean isPublicApi;

    protected Visibility(String name, boolean isPublicApi) {
        this.name = name;
        this.isPublicApi = isPublicApi;
    }

    @Override
    public String toString() {
        return name;
    }
}
