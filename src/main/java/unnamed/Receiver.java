package unnamed;

/**
 * Marker type ReceiverExtension implements; its callers use no member of it.
 */
public interface Receiver {
}
