/*
 * Dispatcher with three shared instances that route launch to the scope's target: PRIMARY calls
 * launch, TERTIARY calls launchAlternate and SECONDARY throws on every call.
 */
package unnamed;

public final class ModeFilter extends BaseDispatcher {

    /**
     * Fixed per instance; any value other than 0 or 1 takes the alternate path.
     */
    public final int kind;

    public ModeFilter(int i) {
        this.kind = i;
    }

    @Override
    public final MediaTask launch(LaunchScope scope, VoiceKind block) {
        switch (kind) {
            case 0:
                return scope.target.launch(block);
            case 1:
                throw new UnsupportedOperationException("Should not be called");
            default:
                return scope.target.launchAlternate(block);
        }
    }

    public static final ModeFilter PRIMARY = new ModeFilter(0);

    public static final ModeFilter SECONDARY = new ModeFilter(1);

    public static final ModeFilter TERTIARY = new ModeFilter(2);
}
