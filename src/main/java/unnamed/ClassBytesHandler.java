package unnamed;

/** Receives the bytes of a class made for the given type. */
public interface ClassBytesHandler {
    void handle(ClassDescriptor type, byte[] classBytes);
}
