package unnamed;

/** The converter a Holder3 keeps with its input (DeferredCall2 stores it; nothing in the built code calls it). */
public interface Converter {
}
