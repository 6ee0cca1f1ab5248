/*
 * Runs one of four suspendable float animations, chosen by caseIndex, as a coroutine state machine
 * over a shared AnimationConfig. invoke builds a fresh instance through create, which carries over
 * config, amount and caseIndex with the caller's continuation, and starts it by calling
 * invokeSuspend with Unit. invokeSuspend uses label to tell a first run (0) from a resumption (1).
 * The first run starts the animation and either returns the suspended marker or falls through to
 * return Unit.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class AnimationSuspendLambda extends KindedNode implements SuspendFunction2 {
    /**
     * Resume point of the state machine: 0 before the animation starts, 1 once it has been
     * started; any other value reaches the illegal-state branch.
     */
    public int label;
    public final float amount;
    public final int caseIndex;
    public final AnimationConfig config;

    public AnimationSuspendLambda(AnimationConfig config, float amount, Continuation3 continuation, int caseid) {
        super(2, continuation);
        this.caseIndex = caseid;
        this.config = config;
        this.amount = amount;
    }

    @Override
    public final Continuation3 create(final Continuation3 continuation, final Object value) {
        final int caseIndex = this.caseIndex;
        final float amount = this.amount;
        final AnimationConfig config = this.config;
        switch (caseIndex) {
            case 0:
                return new AnimationSuspendLambda(config, amount, continuation, 0);
            case 1:
                return new AnimationSuspendLambda(config, amount, continuation, 1);
            case 2:
                return new AnimationSuspendLambda(config, amount, continuation, 2);
            default:
                return new AnimationSuspendLambda(config, amount, continuation, 3);
        }
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.caseIndex) {
            case 0:
                // Every branch does the same work: p1 is the continuation, p0 is cast to TaskScope
                // for create, and the new instance runs at once, so invoke never advances this
                // instance's own label.
                return ((AnimationSuspendLambda)this.create((Continuation3)p1, (TaskScope)p0)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((AnimationSuspendLambda)this.create((Continuation3)p1, (TaskScope)p0)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((AnimationSuspendLambda)this.create((Continuation3)p1, (TaskScope)p0)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((AnimationSuspendLambda)this.create((Continuation3)p1, (TaskScope)p0)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        Object result = Unit.INSTANCE;
        float amount = this.amount;
        // An animation call returns this marker when it has suspended; returning it unchanged
        // tells the caller to wait until the continuation is resumed.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AnimationConfig config = this.config;
        switch (this.caseIndex) {
            case 0:
                switch (this.label) {
                    case 0:
                        // Rethrows if obj carries a failure from the caller, before anything is
                        // started.
                        Results.throwOnFailure(obj);
                        Animatable animatable = config.animatable;
                        Float value = new Float(amount);
                        // label is set before the call so that, if the call suspends, the resumed
                        // invokeSuspend enters case 1 instead of starting the animation a second
                        // time.
                        this.label = 1;
                        if (Animatable.animateToDefault(animatable, value, config.spec, null, (Continuation3) this, 12) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        break;

                    case 1:
                        // On resumption obj holds the animation's outcome; a failure is rethrown
                        // here, and otherwise the method returns Unit.
                        Results.throwOnFailure(obj);
                        break;

                    default:
                        ThrowHelper.throwIllegalStateMessage(ComposeHelpers.decodeString(-3336825704025391854L));
                        result = null;
                }
                return result;

            case 1:
                switch (this.label) {
                    case 0:
                        Results.throwOnFailure(obj);
                        Animatable animatable = config.animatable;
                        Float value = new Float(amount);
                        // The target is bounded by config.limit before animating, so this case may
                        // end at a value other than amount.
                        Comparable clamped = Clamp.clamp(value, config.limit);
                        this.label = 1;
                        if (animatable.animateTo(this, clamped) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        break;

                    case 1:
                        Results.throwOnFailure(obj);
                        break;

                    default:
                        ThrowHelper.throwIllegalStateMessage(ComposeHelpers.decodeString(-3336828654667924206L));
                        result = null;
                }
                return result;

            case 2:
                switch (this.label) {
                    case 0:
                        Results.throwOnFailure(obj);
                        Animatable animatable = config.animatable;
                        Float value = new Float(amount);
                        AnimationSpec animationSpec = config.spec;
                        // Unlike case 0, this case passes a SwitchLambda built over config to the
                        // animation call, along with a different trailing int argument.
                        SwitchLambda switchLambda = new SwitchLambda(11, config);
                        this.label = 1;
                        if (Animatable.animateToDefault(animatable, value, animationSpec, switchLambda, (Continuation3) this, 4) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        break;

                    case 1:
                        Results.throwOnFailure(obj);
                        break;

                    default:
                        ThrowHelper.throwIllegalStateMessage(ComposeHelpers.decodeString(-3336828860826354414L));
                        result = null;
                }
                return result;
            default:
                switch (this.label) {
                    case 0:
                        Results.throwOnFailure(obj);
                        // The default case animates fallbackAnimatable with fallbackSpec rather
                        // than animatable with spec.
                        Animatable animatable = config.fallbackAnimatable;
                        Float value = new Float(amount);
                        AnimationSpec animationSpec = config.fallbackSpec;
                        this.label = 1;
                        if (Animatable.animateToDefault(animatable, value, animationSpec, null, (Continuation3) this, 12) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        break;

                    case 1:
                        Results.throwOnFailure(obj);
                        break;

                    default:
                        ThrowHelper.throwIllegalStateMessage(ComposeHelpers.decodeString(-3336829273143214830L));
                        result = null;
                }
                return result;
        }
    }
}
