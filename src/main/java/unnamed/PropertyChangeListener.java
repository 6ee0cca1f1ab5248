package unnamed;

/**
 * Converts a stored property value when it is read back.
 */
public interface PropertyChangeListener {
    Object convert(Object value);
}
