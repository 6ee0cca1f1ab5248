package unnamed;

/**
 * The draft editor's button labels: kind 14 the session button's (by whether the session is
 * enabled), kind 15 the last button's (by whether the token is a draft). The same texts as
 * DispatchFunction4 cases 14 and 15 (left out of the build), with the same hidden-string keys.
 */
public final class ButtonContent implements TriFunction {
    public final int kind;
    public final Object state;

    public ButtonContent(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        long key;
        if (this.kind == 14) {
            key = ((SessionInfo) this.state).enabled ? -3334986075043234542L : -3334986096518071022L;
        } else {
            key = this.state instanceof DraftToken ? -3334986916856824558L : -3334986955511530222L;
        }
        Logger.log(StringDecoder.decodeString(key), null, ColorConstants.UNSPECIFIED, 0L, null, null, 0L, 0L, 0, false, 0, 0,
                null, (Composer) composer, 0, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
