/*
 * Builds a toggle modifier inside a composer group, using a remembered source key for both the
 * indication and the toggle element. Each call opens a group, gets or creates the key, combines
 * the modifiers, and closes the group before it returns.
 */
package unnamed;

public final class ColoredCollectorFunction implements TriFunction {
    public final ColorSourceHolder source;
    public final boolean enabled;
    public final boolean readOnly;
    public final ChangeHandler onChange;
    public final Action action;

    public ColoredCollectorFunction(ColorSourceHolder source, boolean enabled, boolean readOnly, ChangeHandler onChange,
            Action action) {
        this.source = source;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.onChange = onChange;
        this.action = action;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();
        // startGroup must be matched by the endGroup call below; the two together bracket
        // everything that is remembered here.
        composer.startGroup(-1525724089);
        Object remembered = composer.rememberedValue();
        // If the composer has nothing remembered yet (NullValue.EMPTY),
        // ErrorReporter3.rememberSource supplies the key.
        KeyType keyValue = (KeyType) (remembered == NullValue.EMPTY ? ErrorReporter3.rememberSource(composer) : remembered);

        Modifier indicated = IndicationModifiers.indication(Colors.DEFAULT, keyValue, this.source);
        // The indication and the ToggleElement get the same keyValue, so both use one shared
        // source.
        Modifier result = indicated.then(
                new ToggleElement(this.enabled, keyValue, null, false, this.readOnly, this.onChange, this.action));
        composer.endGroup(false);
        return result;
    }
}
