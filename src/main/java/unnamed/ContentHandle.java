package unnamed;

/** The receiver handed to content composed under a provided ContextValue. */
public interface ContentHandle {
}
