package unnamed;

/** The measure policy a subcompose layout is given (HostUpdateAction 0). */
public interface SubcomposePolicy {
}
