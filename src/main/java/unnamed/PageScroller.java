/*
 * Adapts a PagerModel to TimedAnimation. The numeric getters read the pager's state and bounds
 * fresh on every call. getValueAt moves the pager to an index through pager.scroll. Only the page
 * count is cached, and it is computed lazily.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class PageScroller implements TimedAnimation {
    public final Lazy pageCount;
    public final PagerModel pager;

    public PageScroller(PagerModel pager) {
        this.pager = pager;
        // Evaluated on the first getValue call, then reused.
        this.pageCount = LazyKt.lazy(new TransformFunction(18, pager));
    }

    @Override
    public final PageRange getInterpolator() {
        return new PageRange(((Number) this.pageCount.getValue()).intValue(), 1);
    }

    @Override
    public final float getDuration() {
        // Folds page and scroll into one number, e.g. page 2, scroll 30 gives 2*500+30 = 1030.
        return this.pager.state.page.getIndex() * 500 + this.pager.state.scroll.getIndex();
    }

    @Override
    public final Object getValueAt(int i, Continuation3 completion) {
        SourceState sourceState = PagerModel.sourceState;
        PagerModel pager = this.pager;
        pager.getClass();
        PagerJob job = new PagerJob(pager, i, null, 6);
        Object result = pager.scroll(MutatePriority.Default, job, completion);
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any result other than COROUTINE_SUSPENDED becomes Unit, so callers see only one of those
        // two values.
        if (result != suspended) {
            result = unit;
        }
        if (result == suspended) {
            return result;
        }
        return unit;
    }

    @Override
    public final float getProgress() {
        return this.pager.state.page.getIndex() * 500 + this.pager.state.scroll.getIndex() + (this.pager.isActive() ? 100.0f : 0.0f);
    }

    @Override
    public final int getStartValue() {
        // The packed size holds one dimension in the high 32 bits and the other in the low 32
        // bits; vertical pagers read the low half, all others the high half.
        return this.pager.getBounds().orientation == Orientation.Vertical ? (int) (this.pager.getBounds().packedSize() & 4294967295L) : (int) (this.pager.getBounds().packedSize() >> 32);
    }

    @Override
    public final int getEndValue() {
        return -this.pager.getBounds().start + this.pager.getBounds().end;
    }
}
