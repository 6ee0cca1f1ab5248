/*
 * Factory that creates a NameResult from a given string.
 */
package unnamed;

public interface NameLookup {
   public abstract NameResult create(String s);
}
