/*
 * Acts as a two-argument callback whose kind, fixed at construction, picks one of five actions.
 * Each action passes the shared scope and the onSuccess and onError states on to the work it
 * starts, and invoke always returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class PageTask implements SuspendFunction2 {
    /**
     * Values 0 to 3 pick a text-and-number action. Any other value picks the save action in the
     * default branch.
     */
    public final int kind;
    public final TaskScope context;
    public final MutableState onSuccess;
    public final MutableState onError;

    public PageTask(TaskScope context, MutableState onSuccess, MutableState onError, int kind) {
        this.kind = kind;
        this.context = context;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    // kind selects which action this callback runs
    @Override
    public final Object invoke(Object first, Object second) {
        TaskScope scope = this.context;
        // Kinds 0 and 3 go through ArticleScreenKt.launchAction, and kinds 1 and 2 go through
        // ArticleScreenKt.postUpdate. Each wraps the text and number in a StringIntAction with its
        // own third argument: 2, 3, 0 and 1 for kinds 0 to 3.
        switch (this.kind) {
            case 0: {
                // The casts throw ClassCastException if first is not a String or second is not an
                // Integer, and unboxing a null second throws NullPointerException.
                String text = (String) first;
                int value = ((Integer) second).intValue();
                StringDecoder.decodeString(-3335186804634780398L);
                // getClass() rejects a null text with NullPointerException before any work is
                // started.
                text.getClass();
                ArticleScreenKt.launchAction(scope, this.onSuccess, this.onError, StringDecoder.decodeString(-3335186817519682286L), new StringIntAction(text, value, 2));
                break;
            }
            case 1: {
                String text = (String) first;
                int value = ((Integer) second).intValue();
                StringDecoder.decodeString(-3335192190523769582L);
                text.getClass();
                ArticleScreenKt.postUpdate(scope, this.onSuccess, this.onError, StringDecoder.decodeString(-3335192203408671470L), new StringIntAction(text, value, 3));
                break;
            }
            case 2: {
                String text = (String) first;
                int value = ((Integer) second).intValue();
                StringDecoder.decodeString(-3335186473922298606L);
                text.getClass();
                ArticleScreenKt.postUpdate(scope, this.onSuccess, this.onError, StringDecoder.decodeString(-3335186486807200494L), new StringIntAction(text, value, 0));
                break;
            }
            case 3: {
                String text = (String) first;
                int value = ((Integer) second).intValue();
                StringDecoder.decodeString(-3335192521236251374L);
                text.getClass();
                ArticleScreenKt.launchAction(scope, this.onSuccess, this.onError, StringDecoder.decodeString(-3335192534121153262L), new StringIntAction(text, value, 1));
                break;
            }
            default: {
                // Here the arguments are a CacheEntry and a String instead of a String and a
                // number, so callers must pass arguments that match the kind.
                CacheEntry cacheEntry = (CacheEntry) first;
                String text = (String) second;
                StringDecoder.decodeString(-3335192774639321838L);
                cacheEntry.getClass();
                StringDecoder.decodeString(-3335192796114158318L);
                text.getClass();
                // Starts a SaveUriCoroutine on the scope without waiting for it, so invoke returns
                // before the save finishes.
                BuildersKt.launch(scope, null, null, new SaveUriCoroutine(cacheEntry, text, this.onSuccess, this.onError, null, 12), 3);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
