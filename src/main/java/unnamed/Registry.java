/*
 * Stores and retrieves NameResult values keyed by strings.
 */
package unnamed;

public interface Registry {
   NameResult register(String stringValue, NameResult resultSet);

   NameResult lookup(String stringValue);
}
