package unnamed;

/** A callback of two arguments (a composable lambda takes the composer and the changed flags). */
public interface Callback2 extends SuspendFunction2 {
}
