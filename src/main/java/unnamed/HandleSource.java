package unnamed;

/** A selection handle's source: where the handle currently sits (a packed offset). */
public interface HandleSource {
    long position();
}
