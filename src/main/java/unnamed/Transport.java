/*
 * Contract for dispatching a voice action with its speech spec, either one-way or for an Item3
 * result, and for consuming an Item3, which may fail with an IOException.
 */
package unnamed;

import java.io.IOException;

public interface Transport {
    void dispatch(VoiceKind action, SpeechSpec coordinates);

    void consume(Item3 item) throws IOException;

    Item3 dispatchForResult(VoiceKind action, SpeechSpec coordinates);
}
