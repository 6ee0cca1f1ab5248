package unnamed;

import kotlinx.serialization.KSerializer;

// The result of a voice lookup: the kind, the coordinates it was found for and the limits.
public final class TrackInfo {
    public static final Companion Companion = new Companion();
    public final VoiceKind kind;
    public final String coordinates;
    public final LimitInfo options;

    public TrackInfo(VoiceKind kind, String coordinates, LimitInfo options) {
        kind.getClass();
        coordinates.getClass();
        options.getClass();
        this.kind = kind;
        this.coordinates = coordinates;
        this.options = options;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof TrackInfo)) {
            return false;
        }
        TrackInfo that = (TrackInfo) other;
        return kind == that.kind && coordinates.equals(that.coordinates) && options.equals(that.options);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(kind, coordinates, options);
    }

    @Override
    public final String toString() {
        return "TrackInfo(kind=" + kind + ", coordinates=" + coordinates + ", options=" + options + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return OnlineVoiceSerializers.TrackInfoSerializer.INSTANCE;
        }
    }
}
