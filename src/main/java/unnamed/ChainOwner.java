package unnamed;

/** Runs a chained suspend step; resumed through its continuation. */
public interface ChainOwner {
    Object run(Object input, Continuation3 continuation);
}
