package unnamed;

import java.lang.reflect.Method;

/**
 * A posted step picked by kind: 1 hands a bound service's binder to its ReportController; 10 tells a WorkExecutor's listeners that a piece of work ended
 * without running (first the executor, second its WorkGenerationalId); 16 calls a method on its
 * target (first the Method, second the target); other kinds run their first argument as an
 * Action or Runnable.
 */
public final class DispatchTask3 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchTask3(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                ((ReportController) first).onServiceConnected((android.os.IBinder) second);
                return;
            case 10:
                ((WorkExecutor) first).runOnExecuted((WorkGenerationalId) second, false);
                return;
            case 16:
                try {
                    ((Method) first).invoke(second);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                return;
            default:
                if (first instanceof Action) {
                    ((Action) first).invoke();
                } else {
                    ((Runnable) first).run();
                }
        }
    }
}
