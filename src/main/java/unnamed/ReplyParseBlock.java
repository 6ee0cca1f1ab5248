package unnamed;

import android.os.Bundle;

import kotlinx.serialization.KSerializer;

/**
 * Suspend block (run on the default dispatcher) that reads the page the service put
 * into its reply, under the key OnlineVoiceBridgeService writes it with.
 */
public final class ReplyParseBlock implements SuspendFunction2 {
    public final Bundle reply;
    public final VoiceKind type;
    public final SpeechSpec coordinates;
    public final int kind;

    public ReplyParseBlock(Bundle reply, VoiceKind type, SpeechSpec coordinates, Object completion, int kind) {
        this.reply = reply;
        this.type = type;
        this.coordinates = coordinates;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        String text = reply.getString(StringVault.decode(-3335513454077510382L));
        if (text == null || text.isEmpty()) {
            throw new IllegalArgumentException("Reply carries no descriptor");
        }
        return JsonConfig.defaultSpec.decode((KSerializer) EnumType.Companion.serializer(), text);
    }
}
