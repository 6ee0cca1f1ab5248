/*
 * Installs the shared TranslationCallbackImpl as a view's translation callback, or clears whatever
 * translation callback the view has.
 */
package unnamed;

import android.view.View;

public final class ViewTranslationHelper {
    public static final ViewTranslationHelper INSTANCE = new ViewTranslationHelper();

    public final void disableTranslation(View view) {
        view.clearViewTranslationCallback();
    }

    public final void enableTranslation(View view) {
        TranslationCallbackImpl translationCallback = TranslationCallbackImpl.INSTANCE;
        TranslationCallbackImpl translationCallback1 = TranslationCallbackImpl.INSTANCE;
        view.setViewTranslationCallback(translationCallback);
    }
}
