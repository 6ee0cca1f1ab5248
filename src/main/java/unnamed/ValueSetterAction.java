/*
 * Runs one fixed operation on a shared mutable state, chosen by the case index given at
 * construction. The operations set the state to true, false or null, toggle a Boolean, read a
 * required value, invoke a stored action, or wrap a stored transform. Each instance is bound to
 * one state and one case. Most cases return Unit, but reads, wrappers, case 7 and case 10 return
 * values instead.
 */
package unnamed;

import kotlin.Unit;

import dev.pelrivio.core.activity.MainActivity;
import dev.pelrivio.security.ProjectScanActivity;

public final class ValueSetterAction implements Action {

    public final int caseIndex;
    public final MutableState state;

    public ValueSetterAction(MutableState state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        // payload3 stays null unless a read finds a non-null value, and it is what cases 5, 6 and
        // 16 return.
        Object payload3 = null;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        switch (i) {
            case 0:
                state.setValue(Boolean.FALSE);
                return unit;
            case 1:
                state.setValue(Boolean.FALSE);
                return unit;
            case 2:
                state.setValue(null);
                return unit;
            case 3:
                state.setValue(null);
                return unit;
            case 4:
                state.setValue(Boolean.TRUE);
                return unit;
            case 5:
                // A non-null value is returned as it is, while a null state is sent to the Checks
                // and Logger3 calls instead.
                Object payload3Nullable = state.getValue();
                if (payload3Nullable != null) {
                    payload3 = payload3Nullable;
                } else {
                    Checks.checkNotNull("Required value was null.");
                    Logger3.throwUnknownError();
                }
                return payload3;
            case 6:
                payload3Nullable = state.getValue();
                if (payload3Nullable != null) {
                    payload3 = payload3Nullable;
                } else {
                    Checks.checkNotNull("Required value was null.");
                    Logger3.throwUnknownError();
                }
                return payload3;
            case 7:
                Boolean bool = (Boolean) state.getValue();
                // Unboxing makes a null state throw a NullPointerException here instead of
                // returning null.
                bool.booleanValue();
                return bool;
            case 8:
                state.setValue(Boolean.TRUE);
                return unit;
            case 9:
                state.setValue(Boolean.FALSE);
                return unit;
            case 10:
                Action action = (Action) state.getValue();
                // The stored action is optional, so a null one is skipped, and this case returns
                // true rather than Unit.
                if (action != null) {
                    action.invoke();
                }
                return true;
            case 11:
                action = (Action) state.getValue();
                if (action != null) {
                    action.invoke();
                }
                return unit;
            case 12:
                // The state value is cast to Transform, so a value of any other non-null type
                // fails with a ClassCastException.
                return new ItemsHolder((Transform) state.getValue());
            case 13:
                // Unlike cases 10, 11, 18 and 19, this case needs a non-null action, and it casts
                // that action's result to ActionResult.
                return (ActionResult) ((Action) state.getValue()).invoke();
            case 14:
                return new ItemsWrapper((Transform) state.getValue());
            case 15:
                int defaultZero = MainActivity.defaultZero;
                state.setValue(null);
                return unit;
            case 16:
                payload3Nullable = state.getValue();
                if (payload3Nullable != null) {
                    payload3 = payload3Nullable;
                } else {
                    Checks.checkNotNull("Required value was null.");
                    Logger3.throwUnknownError();
                }
                return payload3;
            case 17:
                int initialState = ProjectScanActivity.initialState;
                Boolean bool2 = (Boolean) state.getValue();
                // The toggle unboxes the current Boolean, so the state must already hold one:
                // false becomes true and true becomes false, while null throws.
                state.setValue(!bool2);
                return unit;
            case 18:
                Action action2 = (Action) state.getValue();
                if (action2 != null) {
                    action2.invoke();
                }
                return unit;
            case 19:
                action2 = (Action) state.getValue();
                if (action2 != null) {
                    action2.invoke();
                }
                return unit;
            case 20:
                state.setValue(Boolean.FALSE);
                return unit;
            case 21:
                state.setValue(null);
                return unit;
            case 22:
                state.setValue(Boolean.TRUE);
                return unit;
            case 23:
                state.setValue(Boolean.TRUE);
                return unit;
            case 24:
                state.setValue(Boolean.FALSE);
                return unit;
            case 25:
                state.setValue(Boolean.FALSE);
                return unit;
            case 26:
                // Cases 26 to 28 repeat the same toggle as case 17, with the same requirement for
                // a non-null Boolean.
                Boolean bool3 = (Boolean) state.getValue();
                state.setValue(!bool3);
                return unit;
            case 27:
                bool3 = (Boolean) state.getValue();
                state.setValue(!bool3);
                return unit;
            case 28:
                bool3 = (Boolean) state.getValue();
                state.setValue(!bool3);
                return unit;
        }

        // Any index outside 0 to 28, negatives included, ends up here and clears the state to
        // null.
        state.setValue(null);
        return unit;
    }
}
