/*
 * Abstract base class that adds no members of its own to BuiltinSerializers.
 */
package unnamed;

public abstract class AbstractAnnotationBase extends BuiltinSerializers {
}
