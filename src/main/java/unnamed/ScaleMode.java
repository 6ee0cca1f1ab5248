package unnamed;

/**
 * How content of a packed source size is scaled into a packed destination size: the result packs
 * the horizontal and vertical scale factors.
 */
public interface ScaleMode {
    long packFloatDistance(long sourceSize, long destinationSize);
}
