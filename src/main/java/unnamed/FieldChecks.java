package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Checks of the fields a deserialized object received.
 */
public final class FieldChecks {
    private FieldChecks() {
    }

    /**
     * Throws MissingFieldException naming the required elements (bits of requiredMask) whose bits
     * are clear in seenMask.
     */
    public static void throwMissingFields(int seenMask, int requiredMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seenMask, requiredMask, descriptor);
    }
}
