package unnamed;

import kotlinx.serialization.internal.EnumsKt;

// Lazily supplies serializers; kind picks which one.
public final class ProviderFactory implements Action {
    public final int kind;

    public ProviderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            // The serializer of InstallInfo.source.
            case 5:
                return EnumsKt.createSimpleEnumSerializer(BuildFlavor.class.getName(), BuildFlavor.values());
            default:
                throw new IllegalArgumentException(String.valueOf(this.kind));
        }
    }
}
