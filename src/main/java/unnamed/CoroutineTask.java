package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Suspend lambdas of the screens, by kind: 10 the frame loop of an infinite transition
 * (ComposableContent): the start time is taken on the first frame and the transition keeps
 * running while it has animations. Kind 11 (ResultHandler: add the picked image to ImageCache on
 * the IO dispatcher, then a toast); kinds 5, 6, 21, 26 and 27 belong to
 * files not yet in the build and are written with them.
 */
public final class CoroutineTask extends KindedNode {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;
    public int label;

    public CoroutineTask(Object first, Object second, Continuation3 completion, int kind) {
        this(first, second, null, null, completion, kind);
    }

    public CoroutineTask(Object first, Object second, Object third, Continuation3 completion, int kind) {
        this(first, second, third, null, completion, kind);
    }

    public CoroutineTask(Object first, Object second, Object third, Object fourth, Continuation3 completion, int kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public Continuation3 create(Continuation3 completion, Object receiver) {
        return new CoroutineTask(first, second, third, fourth, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (kind) {
            case 10:
                return runTransition(result);
            case 11:
                return importImage(result);
            default:
                throw new IllegalStateException("Unknown task kind " + kind);
        }
    }

    /**
     * Adds the picked image (second, a Uri) to ImageCache on the IO dispatcher, then tells the user
     * (first, the activity) on the launching scope: the stored entry's name, or why it was refused.
     */
    private Object importImage(Object result) {
        android.content.Context activity = (android.content.Context) first;
        android.net.Uri uri = (android.net.Uri) second;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            Results.throwOnFailure(result);
            this.label = 1;
            result = BuildersKt.withContext(IoDispatcher.IO,
                    (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> {
                        // A refusal comes back as the Throwable itself: a Failure would be taken for
                        // this coroutine's own failure when it resumes.
                        try {
                            return ImageCache.INSTANCE.addImage(activity, uri, activity);
                        } catch (Throwable e) {
                            return e;
                        }
                    }, this);
            if (result == suspended) {
                return suspended;
            }
        } else if (this.label == 1) {
            Results.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        String text = result instanceof Throwable ? String.valueOf(((Throwable) result).getMessage())
                : ((CacheEntry3) result).name;
        android.widget.Toast.makeText(activity, text, android.widget.Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }

    /** Loops frame by frame until the effect is cancelled (it is, once the transition stops running). */
    private Object runTransition(Object result) {
        Results.throwOnFailure(result);
        StateHolder override = (StateHolder) first;
        ComposableContent transition = (ComposableContent) second;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Function1<Long, Unit> onFrame = frameTimeNanos -> {
            // A tool may pin the time through the override state.
            Object pinned = override.getValue();
            long now = pinned instanceof MutableState && ((MutableState) pinned).getValue() instanceof Long
                    ? (Long) ((MutableState) pinned).getValue() : frameTimeNanos;
            if (transition.lastTime == Long.MIN_VALUE) {
                transition.lastTime = now;
            }
            // The transition runs while it has animations; when none is left, it stops and its
            // effect leaves the composition.
            transition.visibleState.setValue(transition.pending.size != 0);
            return Unit.INSTANCE;
        };
        while (true) {
            this.label = 1;
            if (WithFrameNanosKt.withFrameNanos(onFrame, this) == suspended) {
                return suspended;
            }
        }
    }
}
