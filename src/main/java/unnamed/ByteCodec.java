package unnamed;

/**
 * Adds no members of its own; it only names KotlinIterator under this type.
 */
public interface ByteCodec extends KotlinIterator {
}
