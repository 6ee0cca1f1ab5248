/*
 * Default Modifier methods: matches passes this to the callable and casts the result to Boolean;
 * transform calls it with the argument and this.
 */
package unnamed;

public interface CallableSpec extends Modifier {
    @Override
    public default boolean matches(Transform callable) {
        return (Boolean) callable.invoke(this);
    }

    @Override
    public default Object transform(SuspendFunction2 callable, Object argument) {
        return callable.invoke(argument, this);
    }
}
