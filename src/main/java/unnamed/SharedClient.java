/*
 * Holds one static Client built from a Builder given 17.
 */
package unnamed;

public abstract class SharedClient {

    public static final Client client = new Client(new Builder(17));
}
