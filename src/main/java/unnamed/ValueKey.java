package unnamed;

/** The key of KeyedValues, compared with equals and hashCode. */
public class ValueKey {
}
