/*
 * Declares a visitor with a suspending visit call, a float mapping, and restartable and skippable
 * flags that default to true.
 */
package unnamed;

public interface ContentVisitor {

    Object visit(CallerScope scope, SuspendFunction2 block, Continuation3 continuation);

    boolean isReusable();

    float mapFloat(float value);

    default boolean isRestartable() {
        return true;
    }

    default boolean isSkippable() {
        return true;
    }
}
