package unnamed;

/**
 * What a voice reply describes: the voice action it answers and the speech settings it was made
 * with.
 */
public final class ModelDescriptor {
    public static final Companion Companion = new Companion();
    public final VoiceKind type;
    public final SpeechSpec coordinates;

    public ModelDescriptor(VoiceKind type, SpeechSpec coordinates) {
        this.type = type;
        this.coordinates = coordinates;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof ModelDescriptor && type == ((ModelDescriptor) other).type
                && ObjectUtils.areEqual(coordinates, ((ModelDescriptor) other).coordinates);
    }

    @Override
    public int hashCode() {
        return (type == null ? 0 : type.hashCode()) * 31 + (coordinates == null ? 0 : coordinates.hashCode());
    }

    @Override
    public String toString() {
        return "ModelDescriptor(type=" + type + ", coordinates=" + coordinates + ')';
    }

    public static final class Companion {
        public final kotlinx.serialization.KSerializer serializer() {
            return ModelDescriptorSerializer.INSTANCE;
        }
    }
}
