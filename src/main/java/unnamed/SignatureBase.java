package unnamed;

/**
 * Base of the matchers that are equal by their class first; a subclass adds its own fields to
 * equals and hashCode.
 */
public abstract class SignatureBase extends Matcher2 {

    @Override
    public boolean equals(Object object) {
        return object != null && getClass() == object.getClass();
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }
}
