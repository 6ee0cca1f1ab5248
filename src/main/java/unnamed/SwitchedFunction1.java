package unnamed;

import java.util.List;
import java.util.Map;

/**
 * A bound one-argument method reference (receiver, owner class, name, signature) whose target is
 * picked by kind: 3 AppRegistry.save(map), 4 and 5 TtsSettings.update(list), 25 the text of a
 * type of an Endpoint2 signature.
 */
public final class SwitchedFunction1 implements Transform {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final int syntheticFlags;
    public final int kind;

    public SwitchedFunction1(int arity, Object receiver, Class owner, String name, String signature, int flags,
            int syntheticFlags, int kind) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.syntheticFlags = syntheticFlags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 3:
                ((AppRegistry) this.receiver).save((Map) argument);
                return kotlin.Unit.INSTANCE;
            case 4:
            case 5:
                ((TtsSettings) this.receiver).update((List) argument);
                return kotlin.Unit.INSTANCE;
            case 25:
                return String.valueOf(argument);
            default:
                throw new IllegalStateException("SwitchedFunction1 kind " + this.kind);
        }
    }

    /** invoke as a consumer. */
    public final void accept(Object argument) {
        invoke(argument);
    }
}
