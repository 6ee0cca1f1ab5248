/*
 * Builds one kotlinx serializer or descriptor when invoked, chosen by the kind fixed at
 * construction, so it can be handed out as a deferred supplier. Each invoke computes its result
 * again. Any kind other than 5 or 22 to 26 throws IllegalArgumentException carrying the kind.
 */
package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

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
                // The serial name is BuildFlavor's fully qualified class name, and the constants
                // come from values().
                return EnumsKt.createSimpleEnumSerializer(BuildFlavor.class.getName(), BuildFlavor.values());
            // The descriptors of the Json element kinds (JsonElement's descriptor defers to them).
            case 22:
                return JsonPrimitive.Companion.serializer().getDescriptor();
            case 23:
                return JsonNull.INSTANCE.serializer().getDescriptor();
            case 24:
                // The literal descriptor is built directly as a string primitive under
                // JsonLiteral's serial name and is not taken from a serializer.
                return SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING.INSTANCE);
            case 25:
                return JsonObject.Companion.serializer().getDescriptor();
            case 26:
                return JsonArray.Companion.serializer().getDescriptor();
            default:
                throw new IllegalArgumentException(String.valueOf(this.kind));
        }
    }
}
