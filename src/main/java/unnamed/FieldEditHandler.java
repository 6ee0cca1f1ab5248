package unnamed;

/**
 * What the entry panel's text field does with a typed value: a text over 500 characters is refused
 * with the same message applyEdit gives (onError); any other value goes to onValueChange.
 */
public final class FieldEditHandler implements Transform {
    public final Transform onValueChange;
    public final Transform onError;

    public FieldEditHandler(Transform onValueChange, Transform onError) {
        this.onValueChange = onValueChange;
        this.onError = onError;
    }

    @Override
    public Object invoke(Object value) {
        ClickHandler edited = (ClickHandler) value;
        if (edited.text.length() > 500) {
            this.onError.invoke(StringPool.decode(-3335297885373956846L).concat("500"));
        } else {
            this.onValueChange.invoke(edited);
        }
        return kotlin.Unit.INSTANCE;
    }
}
