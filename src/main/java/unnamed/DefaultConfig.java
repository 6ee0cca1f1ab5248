/*
 * Holds one shared Action4, built once at class load from DefaultConfigLambdas.CONTENT.
 */
package unnamed;

public abstract class DefaultConfig {

    public static final Action4 DEFAULT;

    static {
        final DefaultConfigLambdas action = DefaultConfigLambdas.CONTENT;
        DEFAULT = new Action4(-1759434350, false, action);
    }

}
