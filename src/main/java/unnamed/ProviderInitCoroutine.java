package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The block VoiceMessageConverter runs on the main thread to show its notice: a short toast of text. */
public final class ProviderInitCoroutine implements Function2<Object, Object, Object> {
    public final String text;

    public ProviderInitCoroutine(String text, Continuation3 completion, int caseIndex) {
        this.text = text;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Utils.showToast(0, this.text);
        return Unit.INSTANCE;
    }
}
