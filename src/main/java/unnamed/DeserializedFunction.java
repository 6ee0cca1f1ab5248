/*
 * Exposes a function described by a deserialized MatchRecord through the BaseFunction overrides.
 * Name, value parameters, visibility and context receivers are read straight from record fields.
 * The inline, suspend, tailrec, expect and infix answers each come from a DeserializeFlags flag
 * checked against the record with a descriptor picked by index. Return type and extension receiver
 * are held in Lazy values built in the constructor and read on demand by their getters.
 */
package unnamed;

import java.util.List;

public final class DeserializedFunction extends BaseFunction {
    public final MatchRecord record;
    public final Lazy returnTypeLazy;
    public final Lazy extensionReceiverLazy;

    public DeserializedFunction(FunctionContainer container, String name, Object key, MatchRecord record) {
        super(container, name, key);
        this.record = record;
        LazyComputation returnTypeComputation = new LazyComputation(container, this);
        LazyMode mode = LazyMode.PUBLICATION;
        // Both lazies use PUBLICATION mode; the two LazyComputation instances differ only in
        // argument order, which selects different constructor overloads.
        this.returnTypeLazy = TraceLabels.createByKind(mode, returnTypeComputation);
        this.extensionReceiverLazy = TraceLabels.createByKind(mode, new LazyComputation(this, container));
    }

    @Override
    public final String getName() {
        return this.record.name;
    }

    @Override
    public final List getValueParameters() {
        return this.record.interfaces;
    }

    @Override
    public final boolean isInline() {
        // Each flag is paired with its own descriptors slot (inline 24, infix 25, expect 26,
        // suspend 28, tailrec 29), so changing an index changes which descriptor is passed.
        return DeserializeFlags.inlineFlag.get(DeserializeFlags.descriptors[24], this.record);
    }

    @Override
    public final boolean isSuspend() {
        return DeserializeFlags.suspendFlag.get(DeserializeFlags.descriptors[28], this.record);
    }

    @Override
    public final TypeReference describe() {
        // The first call triggers the return type computation, and the cast expects it to yield a
        // TypeReference.
        return (TypeReference) this.returnTypeLazy.getValue();
    }

    @Override
    public final boolean isTailrec() {
        return DeserializeFlags.tailrecFlag.get(DeserializeFlags.descriptors[29], this.record);
    }

    @Override
    public final MethodDeclaration getVisibility() {
        return this.record.primaryMatch;
    }

    @Override
    public final boolean isExpect() {
        return DeserializeFlags.expectFlag.get(DeserializeFlags.descriptors[26], this.record);
    }

    @Override
    public final SignatureHolder getSignature() {
        // The signature is looked up from the record on each call rather than kept in a field.
        SignatureHolder signature = JvmSignatures.forFunction(this.record).signature;
        if (signature != null) {
            return signature;
        }
        // A missing signature is reported to Diagnostics and null is returned, so callers must
        // handle null.
        Diagnostics.report("No signature for function: ", this);
        return null;
    }

    @Override
    public final ItemSource getExtensionReceiverParameter() {
        return (ItemSource) this.extensionReceiverLazy.getValue();
    }

    @Override
    public final List getContextReceivers() {
        return this.record.annotations;
    }

    @Override
    public final boolean isInfix() {
        return DeserializeFlags.infixFlag.get(DeserializeFlags.descriptors[25], this.record);
    }
}
