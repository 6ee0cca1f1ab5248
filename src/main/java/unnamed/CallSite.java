package unnamed;

/** Where a call is made: the caller's declaration and the called name. */
public interface CallSite {
    Declaration getCaller();

    Object getCalledName();
}
