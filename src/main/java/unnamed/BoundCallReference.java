package unnamed;

import dev.pelrivio.core.features.core.SwitchFeature;

/** A one-argument function reference bound to its receiver; kind picks the referenced member. */
public final class BoundCallReference implements Transform {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final int kind;

    public BoundCallReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int syntheticFlags, int kind) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 2:
            case 22:
                // The feature's switch: the argument turns it on or off.
                ((SwitchFeature) receiver).setEnabled(Boolean.TRUE.equals(arg));
                return kotlin.Unit.INSTANCE;
            default:
                return ((Transform) receiver).invoke(arg);
        }
    }
}
