/*
 * Carries a voice server's error reply as a value object with field-wise equals, hashCode and
 * toString. Its Companion hands out the serializer, so encoding goes through
 * OnlineVoiceSerializers.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

// The error body a voice server sent: its type, a label and the scan counters it reported.
public final class ErrorBody {
    public static final Companion Companion = new Companion();
    public final String type;
    public final String label;
    public final Options options;

    public ErrorBody(String type, String label, Options options) {
        this.type = type;
        this.label = label;
        this.options = options;
    }

    @Override
    public final boolean equals(Object other) {
        // There is no identity shortcut here. The instanceof test also rejects null, and
        // Objects.equals lets null fields match null fields.
        if (!(other instanceof ErrorBody)) {
            return false;
        }
        ErrorBody that = (ErrorBody) other;
        return java.util.Objects.equals(type, that.type) && java.util.Objects.equals(label, that.label)
                && java.util.Objects.equals(options, that.options);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(type, label, options);
    }

    @Override
    public final String toString() {
        return "ErrorBody(type=" + type + ", label=" + label + ", options=" + options + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return OnlineVoiceSerializers.ErrorBodySerializer.INSTANCE;
        }
    }
}
