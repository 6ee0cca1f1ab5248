/*
 * Connects an editor's text state to the Android input method for one View. DrawListener callbacks
 * either update the stored value and IME settings or queue an InputEventKind through sendEvent,
 * which schedules a single DispatchRunnable on a Choreographer-driven dispatcher. onLayoutChanged
 * pushes each new value to weakly held connection handles and then tells InputMethodManager to
 * update the selection, restart input or refresh extracted text. onDrawItem stores layout data in
 * inputState under its lock, and onLayoutChanged clears that snapshot whenever the value changes.
 */
package unnamed;

import android.graphics.Rect;
import android.view.Choreographer;
import android.view.View;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.InputMethodManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class TextInputSession implements DrawListener {
    public boolean started;
    /**
     * Whole-pixel cursor bounds from onBoundsChanged; set to null by onFinish.
     */
    public Rect cursorRect;
    /**
     * Non-null while a dispatch runnable is scheduled, so sendEvent does not schedule a second
     * one.
     */
    public DispatchRunnable pendingDispatch;
    public final View view;
    public final InputSession inputMethodHelper;
    public final ThrottledDispatcher dispatcher;
    public Callback imeAction = ImeDefaults.IME_ACTION_DEFAULT;
    public Callback keyboardType = ImeDefaults.KEYBOARD_TYPE_DEFAULT;
    public ClickHandler value = new ClickHandler(4, "", TextRange.EMPTY);
    public ImeOptions imeOptions = ImeOptions.DEFAULT;
    /**
     * Holds WeakReferences to ConnectionHandle objects. The loops below skip cleared references
     * but do not remove them.
     */
    public final ArrayList connections = new ArrayList<>();
    public final LazyValue inputMethodManager = LazyFactory.lazy(SyncMode.NONE, new StateRunnable(21, this));
    public final InputStateHolder inputState;
    public final EventQueue eventQueue;

    /**
     * Choreographer.getInstance() is per thread and needs a Looper, so this must be built on a
     * thread that has one. The event queue starts with room for 16 entries.
     */
    public TextInputSession(final View view, final AndroidView androidView) {
        InputSession inputSession = new InputSession(view);
        ThrottledDispatcher throttledDispatcher = new ThrottledDispatcher(Choreographer.getInstance());
        this.view = view;
        this.inputMethodHelper = inputSession;
        this.dispatcher = throttledDispatcher;
        this.inputState = new InputStateHolder(androidView, inputSession);
        this.eventQueue = new EventQueue(new InputEventKind[16]);
    }

    @Override // unnamed.DrawListener
    public final void onLayoutChanged(final ClickHandler oldValue, final ClickHandler newValue) {
        // Computed against the previous this.value before the next step overwrites it; with the
        // order swapped it would always report no change.
        boolean selectionChanged = !(TextRange.isSame(this.value.selection, newValue.selection)
                && ObjectUtils.equal(this.value.composition, newValue.composition));
        this.value = newValue;
        // Every live connection gets the new value before any IME call is made.
        int size = this.connections.size();
        for (int i = 0; i < size; i++) {
            final ConnectionHandle connectionHandle = (ConnectionHandle) ((WeakReference) this.connections.get(i)).get();
            if (connectionHandle != null) {
                connectionHandle.value = newValue;
            }
        }
        // The layout snapshot from onDrawItem belongs to the old value, so it is dropped until the
        // next onDrawItem refills it.
        InputStateHolder inputStateHolder = this.inputState;
        synchronized (inputStateHolder.lock) {
            inputStateHolder.value = null;
            inputStateHolder.intMapper = null;
            inputStateHolder.axisMapper = null;
            inputStateHolder.sizing = SizeMode.UNSPECIFIED;
            inputStateHolder.minLimit = null;
            inputStateHolder.maxLimit = null;
        }
        // When the value is the same as before, the IME needs only a selection update, and only
        // when the selection or composition differs from what was last stored. A missing
        // composition is reported as -1 for both ends.
        if (ObjectUtils.equal(oldValue, newValue)) {
            if (selectionChanged) {
                InputSession inputSession = this.inputMethodHelper;
                int selectionStart = TextRange.getMin(newValue.selection);
                int selectionEnd = TextRange.getMax(newValue.selection);
                TextRange currentComposition = this.value.composition;
                int compositionStart = currentComposition != null ? TextRange.getMin(currentComposition.packed) : -1;
                TextRange newComposition = this.value.composition;
                int compositionEnd = newComposition != null ? TextRange.getMax(newComposition.packed) : -1;
                ((InputMethodManager) ((LazyValue) inputSession.second).getValue())
                        .updateSelection((View) inputSession.first, selectionStart, selectionEnd, compositionStart, compositionEnd);
            }
            return;
        }
        // The input is restarted when the text changed, or when only the composition changed
        if (oldValue != null && (!ObjectUtils.equal(oldValue.annotated.text, newValue.annotated.text)
                || TextRange.isSame(oldValue.selection, newValue.selection)
                && !ObjectUtils.equal(oldValue.composition, newValue.composition))) {
            // For example, a text change from "ab" to "abc" lands here. A null oldValue never does
            // and falls through to the per-connection update below.
            InputSession inputSession2 = this.inputMethodHelper;
            ((InputMethodManager) ((LazyValue) inputSession2.second).getValue()).restartInput((View) inputSession2.first);
            return;
        }
        // Reached when the text is unchanged and only the selection moved, or when oldValue is
        // null. Each active connection is brought up to date.
        int size2 = this.connections.size();
        for (int i2 = 0; i2 < size2; i2++) {
            final ConnectionHandle connectionHandle2 = (ConnectionHandle) ((WeakReference) this.connections.get(i2)).get();
            if (connectionHandle2 != null) {
                final ClickHandler clickHandler = this.value;
                InputSession inputSession3 = this.inputMethodHelper;
                if (connectionHandle2.active) {
                    connectionHandle2.value = clickHandler;
                    // Extracted text is sent only to a connection that asked for it, tagged with
                    // the token from that request.
                    if (connectionHandle2.extractedRequested) {
                        int requestToken = connectionHandle2.requestToken;
                        ExtractedText extractedText = ExtractedTexts.toExtractedText(clickHandler);
                        ((InputMethodManager) ((LazyValue) inputSession3.second).getValue())
                                .updateExtractedText((View) inputSession3.first, requestToken, extractedText);
                    }
                    // -1 for both ends tells the IME that there is no composing region.
                    TextRange composition = clickHandler.composition;
                    long selection = clickHandler.selection;
                    int compositionStart = composition != null ? TextRange.getMin(composition.packed) : -1;
                    int compositionEnd = composition != null ? TextRange.getMax(composition.packed) : -1;
                    int selectionStart = TextRange.getMin(selection);
                    int selectionEnd = TextRange.getMax(selection);
                    ((InputMethodManager) ((LazyValue) inputSession3.second).getValue())
                            .updateSelection((View) inputSession3.first, selectionStart, selectionEnd, compositionStart, compositionEnd);
                }
            }
        }
    }

    /**
     * Stores the layout data under the lock it shares with onLayoutChanged. It asks for an update
     * only when needsLayout or needsMeasure was flagged.
     */
    @Override // unnamed.DrawListener
    public final void onDrawItem(ClickHandler value, IntMapper intMapper, AxisMapper globalToLocal, TextMetrics textMetrics, Limits minLimit, Limits maxLimit) {
        InputStateHolder inputStateHolder = this.inputState;
        synchronized (inputStateHolder.lock) {
            inputStateHolder.value = value;
            inputStateHolder.intMapper = intMapper;
            inputStateHolder.axisMapper = globalToLocal;
            inputStateHolder.sizing = textMetrics;
            inputStateHolder.minLimit = minLimit;
            inputStateHolder.maxLimit = maxLimit;
            if (inputStateHolder.needsLayout || inputStateHolder.needsMeasure) {
                inputStateHolder.requestUpdate();
            }
        }
    }

    @Override // unnamed.DrawListener
    public final void onStart() {
        sendEvent(InputEventKind.StartInput);
    }

    /**
     * Stopping queues HideKeyboard, not StopInput; StopInput is queued only by onFinish.
     */
    @Override // unnamed.DrawListener
    public final void onStop() {
        sendEvent(InputEventKind.HideKeyboard);
    }

    /**
     * Events always join the queue, but a runnable is scheduled only while pendingDispatch is
     * null. Until something resets it, later events wait for the runnable that is already
     * scheduled.
     */
    public final void sendEvent(InputEventKind event) {
        this.eventQueue.add(event);
        if (this.pendingDispatch == null) {
            DispatchRunnable dispatchRunnable = new DispatchRunnable(16, this);
            this.dispatcher.execute(dispatchRunnable);
            this.pendingDispatch = dispatchRunnable;
        }
    }

    /**
     * The fields are set before StartInput is queued, so the dispatched event sees this value and
     * these options.
     */
    @Override // unnamed.DrawListener
    public final void onAttach(ClickHandler value, ImeOptions imeOptions, ImeAction imeAction, KeyboardType keyboardType) {
        this.started = true;
        this.value = value;
        this.imeOptions = imeOptions;
        this.imeAction = imeAction;
        this.keyboardType = keyboardType;
        sendEvent(InputEventKind.StartInput);
    }

    @Override // unnamed.DrawListener
    public final void onBoundsChanged(Limits rect) {
        this.cursorRect = new Rect(AutoMergingService.roundToInt(rect.left), AutoMergingService.roundToInt(rect.top), AutoMergingService.roundToInt(rect.right), AutoMergingService.roundToInt(rect.bottom));
        if (this.connections.isEmpty()) {
            Rect currentRect = this.cursorRect;
            if (currentRect != null) {
                this.view.requestRectangleOnScreen(new Rect(currentRect));
            }
        }
    }

    @Override // unnamed.DrawListener
    public final void onReset() {
        sendEvent(InputEventKind.ShowKeyboard);
    }

    /**
     * Puts the IME action and keyboard type back to their NONE defaults and forgets the cursor
     * bounds before StopInput is queued.
     */
    @Override // unnamed.DrawListener
    public final void onFinish() {
        this.started = false;
        this.imeAction = ImeDefaults.IME_ACTION_NONE;
        this.keyboardType = ImeDefaults.KEYBOARD_TYPE_NONE;
        this.cursorRect = null;
        sendEvent(InputEventKind.StopInput);
    }
}
