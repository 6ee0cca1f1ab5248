package unnamed;

/** A callback registered somewhere; removeCallback takes it off (its argument replaces it). */
public interface CallbackRegistration {
    void removeCallback(Object replacement);
}
