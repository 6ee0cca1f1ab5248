package unnamed;

/** Something standing in for a value that is not there (see Placeholder2). */
public interface Placeholder {
    Placeholder INSTANCE = Placeholder2.INSTANCE;
}
