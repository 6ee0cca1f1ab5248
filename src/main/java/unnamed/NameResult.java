package unnamed;

/** The outcome of looking a type up by name: whether it was found, and the type (resolve fails when it was not). */
public interface NameResult {
    boolean isResolved();

    MemberContainer resolve();
}
