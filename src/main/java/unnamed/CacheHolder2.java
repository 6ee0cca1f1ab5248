/*
 * Holds one Cache in a static field, built at class initialization from Builder(16).
 */
package unnamed;

public abstract class CacheHolder2 {
    public static final Cache instance;

    static {
        Builder builder = new Builder(16);
        instance = new Cache(builder);
    }
}
