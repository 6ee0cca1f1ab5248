package unnamed;

import kotlin.Unit;

import java.util.Locale;

// Synthetic lambda class
public final class StateSetterLambda implements Transform {
    public final MutableState sourceState;
    public final int info;

    public StateSetterLambda(MutableState state, int info) {
        this.info = info;
        this.sourceState = state;
    }

    /**
     * info picks the branch. The event must have the type that branch casts to, or a
     * ClassCastException is thrown.
     */
    public Object apply(Object event) {
        switch (this.info) {
            case 0:
                String text = (String) event;
                sourceState.setValue(text);
                break;
            case 1:
                sourceState.setValue((TimeWarp) event);
                break;
            case 2:
                sourceState.setValue((TimeWarp) event);
                break;
            case 3:
                Visitor2 visitor = (Visitor2) event;
                // Code 10 builds a setter for the same state. It is attached as the dismiss action
                // under SemanticsKeys.DISMISS.
                ValueSetterAction value = new ValueSetterAction(this.sourceState, 10);
                visitor.visit(SemanticsKeys.DISMISS, new DismissAction("Dismiss", value));
                break;
            case 4:
                ResultValue result = (ResultValue) event;
                // The event is ignored. A null callback in the state is skipped, not invoked.
                Action cb = (Action) this.sourceState.getValue();
                if (cb != null) {
                    cb.invoke();
                }
                break;
            case 5:
                Float speed = (Float) event;
                // The state must hold a non-null Transform, or this throws NullPointerException.
                Transform speedHandler = (Transform) this.sourceState.getValue();
                speedHandler.apply(speed);
                break;
            case 6:
                String text2 = (String) event;
                sourceState.setValue(text2);
                break;
            case 7:
                String text3 = (String) event;
                sourceState.setValue(text3);
                break;
            case 8:
                sourceState.setValue((StateProvider) event);
                break;
            case 9:
                DrawContext2 ctx = (DrawContext2) event;
                Transform drawHandler = (Transform) this.sourceState.getValue();
                drawHandler.apply(ctx);
                break;
            case 10:
                String person = (String) event;
                sourceState.setValue(person);
                break;
            case 11:
                String result2 = (String) event;
                sourceState.setValue(result2);
                break;
            case 12:
                String val = (String) event;
                sourceState.setValue(val);
                break;
            case 13:
                String val2 = (String) event;
                sourceState.setValue(val2);
                break;
            case 14:
                String val3 = (String) event;
                sourceState.setValue(val3);
                break;
            case 15:
                TimeWarp tw = (TimeWarp) event;
                sourceState.setValue(tw);
                break;
            case 16:
                String eventValue = (String) event;
                // Locale.ROOT keeps the uppercase result the same whatever the default locale; for
                // example, "i" always becomes "I".
                String upper = eventValue.toUpperCase(Locale.ROOT);
                sourceState.setValue(upper);
                break;
            case 17:
                String value2 = (String) event;
                String upperVal = value2.toUpperCase(Locale.ROOT);
                sourceState.setValue(upperVal);
                break;
            case 18:
                String val4 = (String) event;
                sourceState.setValue(val4);
                break;
            case 19:
                Float speed2 = (Float) event;
                Transform speedMapper = (Transform) this.sourceState.getValue();
                // This is the only branch that returns the mapped value. Any Number result is
                // turned into a float; every other branch returns Unit.
                Number value3 = (Number) speedMapper.apply(speed2);
                return value3.floatValue();
            case 20:
                sourceState.setValue((Selection2) event);
                break;
            case 21:
                String val5 = (String) event;
                sourceState.setValue(val5);
                break;
            case 22:
                ResultValue result3 = (ResultValue) event;
                Transform t = (Transform) this.sourceState.getValue();
                t.apply(result3);
                break;
            case 23:
                String val6 = (String) event;
                sourceState.setValue(val6);
                break;
            case 24:
                String val7 = (String) event;
                sourceState.setValue(val7);
                break;
            case 25:
                String val8 = (String) event;
                sourceState.setValue(val8);
                break;
            case 26:
                SearchRequest request = (SearchRequest) event;
                // Only the request's key is stored, not the request itself.
                sourceState.setValue(request.key());
                break;
            case 27:
                Float val9 = (Float) event;
                sourceState.setValue(val9);
                break;
            case 28:
                Boolean flag = (Boolean) event;
                sourceState.setValue(flag);
                break;
            default:
                // Any info outside 0 to 28 lands here, and the event must be a Float.
                Float val10 = (Float) event;
                sourceState.setValue(val10);
                break;
        }

        return Unit.INSTANCE;
    }
}
