package unnamed;

/** Marker for an object that receives chat events. */
public interface ChatEventSink {
}
