package unnamed;

/**
 * The source a declaration was read from. Base is the part shared by declarations that can be
 * abstract.
 */
public interface SourceElement {
    interface Base {
    }
}
