/*
 * Captures the full argument set for PageLoadScreen.content and replays it when invoked.
 * z862f3b28168c casts its first argument to the composer type and passes all twelve stored values,
 * the composer and a flags value. The stored fields are only read, so each invocation renders with
 * the same configuration, callbacks and offsets.
 */
package unnamed;

public final class PageLoadAction implements zf06e3fce6659 {

    public final Action4 config;
    public final Builder2 loader;
    public final long startOffset;
    public final long endOffset;
    public final long timeout;
    public final float scale;
    public final Scrollable scrollable;
    public final FloatMeasure scheduler;
    public final GestureListener onStart;
    public final GestureListener onSuccess;
    public final GestureListener onError;
    public final GestureListener onFinish;

    public PageLoadAction(
        Action4 config,
        Builder2 loader,
        long startOffset,
        long endOffset,
        long timeout,
        float scale,
        Scrollable scrollable,
        FloatMeasure _scheduler,
        GestureListener _onStart,
        GestureListener _onSuccess,
        GestureListener _onError,
        GestureListener _onFinish,
        int i
    ) {
        this.config = config;
        this.loader = loader;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.timeout = timeout;
        this.scale = scale;
        this.scrollable = scrollable;
        // The four GestureListener callbacks and the scheduler are forwarded in this order.
        // Content's parameter order must match.
        this.scheduler = _scheduler;
        this.onStart = _onStart;
        this.onSuccess = _onSuccess;
        this.onError = _onError;
        this.onFinish = _onFinish;
    }

    @Override
    public final Object z862f3b28168c(final Object composerRef, Object changed) {
        // A composer of any other type throws ClassCastException here, before content is reached.
        // The same happens on the next line for a non-Integer changed value.
        final z0d991b85c87b composer = (z0d991b85c87b) composerRef;
        ((Integer) changed).getClass();
        // The flags value is computed from the constant 1 on every call, independent of the
        // changed argument.
        final int flags = Bits.zc00a30c63636(1);
        PageLoadScreen.content(this.config, this.loader, this.startOffset, this.endOffset, this.timeout, this.scale, this.scrollable, this.scheduler, this.onStart, this.onSuccess, this.onError, this.onFinish, composer, flags);
        // The result is always the fixed value ap1.z785e87d5af87, not anything produced by
        // content.
        return ap1.z785e87d5af87;
    }

}
