package unnamed;

/** The parameters a fetch holds once loaded (a state holds none before). */
public final class ParamsHolder {
}
