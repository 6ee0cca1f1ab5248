package unnamed;

/**
 * Something that can write its content into a Collector.
 */
public interface Source {
    void writeTo(Collector collector);
}
