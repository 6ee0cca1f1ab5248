/*
 * A request key that pairs an endpoint with a scale. Both must be non-null, which is checked at
 * construction, and equality and hashing go by both.
 */
package unnamed;

/** Request key that addresses a voice by the endpoint it is served from and its scale. */
public final class Locator implements Outcome {
    public final Endpoint source;
    public final ScaleFactor position;

    public Locator(Endpoint source, ScaleFactor position) {
        // getClass throws NullPointerException on a null argument, so construction fails before
        // any field is set.
        source.getClass();
        position.getClass();
        this.source = source;
        this.position = position;
    }

    /**
     * Every Locator reports PARAMETER as its origin.
     */
    public ErrorOrigin getOrigin() {
        return ErrorOrigin.PARAMETER;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Locator)) return false;
        Locator that = (Locator) other;
        return source.equals(that.source) && position.equals(that.position);
    }

    @Override
    public int hashCode() {
        return source.hashCode() * 31 + position.hashCode();
    }

    @Override
    public String toString() {
        return "Locator(source=" + source + ", position=" + position + ")";
    }
}
