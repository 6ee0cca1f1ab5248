/*
 * Drives a platform Magnifier for a UI node. On attach it starts observing density and launches a
 * job. Each size update computes a center from the size transform and the intrinsic size, creates
 * the magnifier on first use, moves it, and reports its pixel size to the sink when that size
 * changes. When either value is unset the magnifier is dismissed but kept, while detach dismisses
 * and drops it.
 */
package unnamed;

import kotlin.Unit;

import android.view.View;
import android.widget.Magnifier;

public final class MagnifierNode extends BaseTrack implements EventListener, SemanticsProvider, ModifierNode, DetachableNode {
    public View view;
    public PageSource coroutineScope;
    /**
     * Last size reported to the sink; it is null until the first report, so the first update
     * always reports.
     */
    public Position lastPosition;
    public MagnifierFactory magnifierFactory;
    public Cursor4 density;
    public Transform sink;
    public PageCountHolder lazySize;
    public final ParcelableState currentState;
    public ReflectHolder magnifier;
    public Transform sizeTransform;
    /**
     * Packed center position, or the unset sentinel when no valid center exists.
     */
    public long magnifierCenter;

    public final long getIntrinsicSize() {
        // The holder is created once, with callback kind 2, and reused; the sentinel is returned
        // only when no holder is available.
        if (this.lazySize == null) {
            this.lazySize = BaseDispatcher.createLazyHolder(new MagnifierCallback(this, 2));
        }
        PageCountHolder lazy = this.lazySize;
        if (lazy != null) {
            return ((ResultValue) lazy.getValue()).value;
        }
        // sentinel for an unset value
        return 9205357640488583168L;
    }

    public MagnifierNode(Transform sizeTransform, Transform sink, MagnifierFactory magnifierFactory) {
        this.sizeTransform = sizeTransform;
        this.sink = sink;
        this.magnifierFactory = magnifierFactory;
        Codecs policy = Codecs.neverEqualPolicy;
        currentState = new ParcelableState(null, policy);
        magnifierCenter = 9205357640488583168L;
    }

    @Override
    public final void applySemantics(Visitor2 visitor) {
        visitor.visit(SemanticsKeys.MAGNIFIER_SIZE, new MagnifierCallback(this, 1));
    }

    @Override
    public final void onAttach() {
        // Density observation starts first, then the job is launched undispatched, so it runs in
        // this call until its first suspension.
        observeDensity();
        coroutineScope = ComposableLambdas.create(0, 7, null);
        TaskScope scope = createScope();
        PagerJob job = new PagerJob(this, null, 7);
        BuildersKt.launch(scope, null, StartMode.UNDISPATCHED, job, 1);
    }

    public final void updateMagnifier() {
        // Without a magnifier or a density nothing is reported.
        ReflectHolder magnifier = this.magnifier;
        if (magnifier != null) {
            Cursor4 density = this.density;
            if (density == null) {
                return;
            }
            long size = magnifier.getSize();
            Position position = this.lastPosition;
            // The sink is called only when the size differs from the last reported one, so
            // repeated updates with an unchanged size are silent.
            if (position == null || size != position.value) {
                Transform sink = this.sink;
                // The magnifier size is converted to an integer size and then to pixels through
                // density before being wrapped in a SizeChange.
                long pixels = density.toPixels(Insets2.toIntSize(magnifier.getSize()));
                sink.invoke(new SizeChange(pixels));
                long size2 = magnifier.getSize();
                this.lastPosition = new Position(size2);
            }
        }
    }

    @Override
    public final void onReset(DrawContext2 drawContext) {
        drawContext.drawContent();
        // Each draw emits Unit to the emitter created in onAttach; before attach it is null and
        // nothing is sent.
        Emitter emitterChannel = this.coroutineScope;
        if (emitterChannel != null) {
            emitterChannel.emit(Unit.INSTANCE);
        }
    }

    public final void createMagnifier() {
        // Any existing magnifier is dismissed before it is replaced, so the old platform window
        // does not linger.
        ReflectHolder magnifier = this.magnifier;
        if (magnifier != null) {
            ((Magnifier) magnifier.platformMagnifier).dismiss();
        }
        View view = this.view;
        // View and density are resolved from the node only when not already cached, and are then
        // stored for later calls.
        if (view == null) {
            view = NodeUtils.resolveView(this);
        }
        this.view = view;
        Cursor4 density = this.density;
        if (density == null) {
            MeasureScope node = LayoutDirectionHolder.of(this);
            density = node.density;
        }
        this.density = density;
        this.magnifier = magnifierFactory.create(view, density);
        // Reports the new magnifier's size straight away.
        updateMagnifier();
    }

    @Override
    public final void onDetach() {
        // The magnifier is dismissed before the reference is dropped; otherwise its window would
        // stay visible with nothing left to close it.
        ReflectHolder magnifier = this.magnifier;
        if (magnifier != null) {
            ((Magnifier) magnifier.platformMagnifier).dismiss();
        }
        this.magnifier = null;
    }

    @Override
    public final void observeDensity() {
        SnapshotHelpers.observeSnapshotChanges(this, new MagnifierCallback(this, 0));
    }

    @Override
    public final void onEvent(MagnifierEvent event) {
        currentState.setValue(event);
    }

    public final void updateFromSize() {
        Cursor4 density = this.density;
        if (density == null) {
            MeasureScope node = LayoutDirectionHolder.of(this);
            density = node.density;
            this.density = density;
        }
        long value = ((ResultValue) sizeTransform.invoke(density)).value;
        // both values must be set before the magnifier is shown
        if ((value & 0x7fffffff7fffffffL) == 9205357640488583168L || (0x7fffffff7fffffffL & getIntrinsicSize()) == 9205357640488583168L) {
            // The magnifier is dismissed but not cleared, so a later valid update can move and
            // show it again without recreating it.
            magnifierCenter = 9205357640488583168L;
            ReflectHolder magnifier = this.magnifier;
            if (magnifier != null) {
                ((Magnifier) magnifier.platformMagnifier).dismiss();
                return;
            }
            return;
        }
        // The center combines the intrinsic size with the transformed value.
        magnifierCenter = ResultValue.combine(getIntrinsicSize(), value);
        // The magnifier is first created on the first update where both values are set.
        if (this.magnifier == null) {
            createMagnifier();
        }
        ReflectHolder current = this.magnifier;
        if (current != null) {
            // Moves the magnifier to the new center, passing the sentinel as the second position.
            current.update(magnifierCenter, 9205357640488583168L);
        }
        updateMagnifier();
    }
}
