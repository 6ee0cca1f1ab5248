package unnamed;

import kotlinx.serialization.KSerializer;

// A request for one voice file: its kind and the id the server knows it by.
public final class FileRequest {
    public static final Companion Companion = new Companion();
    public final VoiceKind type;
    public final String id;

    public FileRequest(VoiceKind type, String id) {
        type.getClass();
        id.getClass();
        this.type = type;
        this.id = id;
    }

    public final String toKey() {
        return type.name() + ":" + id;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof FileRequest)) {
            return false;
        }
        FileRequest that = (FileRequest) other;
        return type == that.type && id.equals(that.id);
    }

    @Override
    public final int hashCode() {
        return type.hashCode() * 31 + id.hashCode();
    }

    @Override
    public final String toString() {
        return "FileRequest(type=" + type + ", id=" + id + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return OnlineVoiceSerializers.FileRequestSerializer.INSTANCE;
        }
    }
}
