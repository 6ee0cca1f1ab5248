/*
 * Once initialization completes, posts a LoadRunnable to the main looper with a 500 ms delay and
 * adds itself as an observer of the stored lifecycle registry.
 */
package unnamed;

import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;

public final class EmojiInitCallback implements InitCallback {
    public final LifecycleRegistry loader;

    public EmojiInitCallback(EmojiCompatInitializer obj, LifecycleRegistry observer) {
        this.loader = observer;
    }

    @Override
    public final void onInitialized(InitResult result) {
        HandlerFactory.createHandler(Looper.getMainLooper()).postDelayed(new LoadRunnable(), 500L);
        loader.addObserver(this);
    }
}
