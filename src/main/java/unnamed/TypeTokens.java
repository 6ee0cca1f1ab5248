/*
 * Shared TypeHolder constants wrapping the boolean and string type singletons.
 */
package unnamed;

public abstract class TypeTokens {
    public static final TypeHolder booleanType = new TypeHolder(BooleanType.INSTANCE);
    public static final TypeHolder stringType = new TypeHolder(StringType.INSTANCE);
}
