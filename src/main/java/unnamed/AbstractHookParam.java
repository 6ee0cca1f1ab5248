/*
 * Declares an abstract subclass of GeneratedSerializerDefaults with no members of its own.
 */
package unnamed;

public abstract class AbstractHookParam extends GeneratedSerializerDefaults {
}
