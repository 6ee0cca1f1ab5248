package unnamed;

/**
 * Adds no members of its own; it only names Annotation2 under this type.
 */
public interface ByteCodec extends Annotation2 {
}
