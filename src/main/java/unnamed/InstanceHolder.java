/*
 * Single shared instance of this StepperUtils subclass, created when the class initializes.
 */
package unnamed;

public final class InstanceHolder extends StepperUtils {
    public static final InstanceHolder INSTANCE = new InstanceHolder();
}
