package unnamed;

/**
 * A generic signature being written: the text so far, and one bit per open class type telling
 * whether its type-argument list was already opened with '<'.
 */
public final class AppendState {
    public final StringBuilder builder = new StringBuilder();
    public int flags;

    /**
     * Starts a type argument: opens the argument list once, then writes the wildcard, '+' (extends)
     * or '-' (super); '=' (the exact type) writes nothing.
     */
    public AppendState appendChar(char wildcard) {
        if ((flags & 1) == 0) {
            flags |= 1;
            builder.append('<');
        }
        if (wildcard != '=') {
            builder.append(wildcard);
        }
        return this;
    }

    @Override
    public String toString() {
        return builder.toString();
    }
}
