/*
 * Two-argument callback that forwards a scroll target, the held item array and a numeric amount to
 * StepperUtils.scrollToItem. Mode 0 passes true as the flag, and every other mode passes false.
 */
package unnamed;

public final class ScrollStepper extends LambdaBase implements SuspendFunction2 {
    public final StepperItem[] _arrayName;
    public final int mode;

    public ScrollStepper(StepperItem[] arrayName, int mode) {
        // super(2) records an arity of two, matching the two parameters of invoke.
        super(2);
        this.mode = mode;
        this._arrayName = arrayName;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int i = this.mode;
        StepperItem[] arrayName = this._arrayName;
        switch (i) {
            case 0:
                return StepperUtils.scrollToItem((ScrollTarget) first, true, arrayName, ((Number)second).floatValue());
            default:
                return StepperUtils.scrollToItem((ScrollTarget) first, false, arrayName, ((Number)second).floatValue());
        }
    }
}
