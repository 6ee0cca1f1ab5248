package unnamed;

/** Marker for a descriptor. */
public interface DescriptorMarker {
}
