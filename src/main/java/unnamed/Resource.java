package unnamed;

/** Something open that an action can end; ResourceCloser closes it after its action. */
public interface Resource {
    void close();
}
