package unnamed;

/**
 * One-argument lambdas chosen by kind. 5, 9, 24 and 27 set up the Json of a store or service:
 * unknown keys are ignored, defaults are written and bad values of known keys fall back to
 * their defaults.
 * 25 makes the lock object of one preferences file. 0 adds nothing to a semantics block.
 */
public final class SessionTtl implements Transform {
    public final int kind;

    public SessionTtl(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 5:
            case 9:
            case 24:
            case 27: {
                JsonConfig builder = (JsonConfig) value;
                builder.enabled = true;
                builder.encodeDefaults = true;
                builder.permissive = true;
                return kotlin.Unit.INSTANCE;
            }
            case 25:
                return new Object();
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
