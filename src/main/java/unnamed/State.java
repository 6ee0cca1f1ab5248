package unnamed;

/** A read-only value that composition observes (Compose's State); MutableState adds setValue. */
public interface State {
    Object getValue();
}
