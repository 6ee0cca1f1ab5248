/*
 * Packs one deferred call into an Action. kind picks which job invoke runs, and receiver and
 * argument are cast to whatever that job needs, so a mismatched pairing fails with
 * ClassCastException only when invoked. Kinds 0 through 12 each select a branch, and every other
 * value runs the paging check. The jobs include launching intents, reflective and callback calls,
 * computing selection-handle positions and tearing down a shared network callback. All branches
 * run inside one try block, and whatever escapes is rethrown unchanged.
 */
package unnamed;

import kotlin.Unit;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.textclassifier.TextClassification;

import dev.pelrivio.core.features.api.core.PelrivioMessageApi;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.regex.Matcher;

public final class DeferredAction implements Action {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    /**
     * The caller must pair kind with a receiver and argument of the types that kind's branch casts
     * to; nothing is checked here.
     */
    public DeferredAction(int kind, Object receiver, Object argument) {
        super();
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Fixes kind 12, with the Context as receiver and the MutableState as argument.
     */
    public DeferredAction(Registry registry, Context callback, MutableState argument) {
        super();
        this.kind = 12;
        this.receiver = callback;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Checked exceptions from branches such as the reflective call leave through sneakyThrow
        // without being wrapped or declared.
        try {
            final int kind = this.kind;
            switch (kind) {
                case 12: {
                    final Context context = (Context) this.receiver;
                    final MutableState state = (MutableState) this.argument;
                    final Unit unit = Unit.INSTANCE;
                    Object outcome;
                    try {
                        // Flag 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which Android needs
                        // when an activity is started from a Context that is not an Activity. Any
                        // throwable from startActivity is caught and held as a Failure instead of
                        // propagating.
                        context.startActivity(new Intent(StringDecoder.decodeString(-3335191468969263854L))
                                .addFlags(268435456));
                        outcome = unit;
                    } catch (Throwable e) {
                        outcome = new Failure(e);
                    }
                    // Only a failed launch writes the fixed decoded text into the state. Either
                    // way the branch returns Unit.
                    if (Outcomes.exceptionOf(outcome) != null) {
                        state.setValue(StringDecoder.decodeString(-3335191614998151918L));
                    }
                    return unit;
                }
                case 11: {
                    ((Transform) this.receiver).invoke(this.argument);
                    return Unit.INSTANCE;
                }
                case 10: {
                    final Method method = (Method) this.receiver;
                    final Object target = this.argument;
                    final PelrivioMessageApi messageApi = PelrivioMessageApi.INSTANCE;
                    // A null arguments array calls a method that takes no parameters. argument is
                    // the target object, which Method.invoke ignores for a static method.
                    method.invoke(target, null);
                    return Unit.INSTANCE;
                }
                case 9: {
                    ((Transform) this.receiver).invoke(this.argument);
                    return Unit.INSTANCE;
                }
                case 8: {
                    final Action action = (Action) this.receiver;
                    final MutableState state = (MutableState) this.argument;
                    // The state is set before the action runs, so anything the action reads
                    // already sees the new text.
                    state.setValue(StringDecoder.decodeString(-3334986117992907502L));
                    action.invoke();
                    return Unit.INSTANCE;
                }
                case 7: {
                    final Event event = (Event) this.argument;
                    ((Transform) this.receiver).invoke(event.value);
                    return Unit.INSTANCE;
                }
                case 6: {
                    // Computes a handle position packed as two 32-bit floats. It stays at the
                    // unspecified value unless a result exists, the sample text is non-empty, and
                    // a non-null selection type maps to something other than -1 in the switch map.
                    final ContentLambda4 contentLambda4 = (ContentLambda4) this.receiver;
                    final long packed = ((Position) ((MutableState) this.argument).getValue()).packed;
                    final ResultValue result = contentLambda4.getResult();
                    // packed NaN pair marks an unspecified position
                    long handle = 9205357640488583168L;
                    if (result != null) {
                        final long value2 = result.value;
                        final Sample sample = contentLambda4.getSample();
                        if (sample != null && sample.text.length() != 0) {
                            final SwitchEnum switchEnum = (SwitchEnum) contentLambda4.selectionType.getValue();
                            int dispatchResult = -1;
                            if (switchEnum != null) {
                                dispatchResult = SwitchMapHolder.$SwitchMap$unnamed$SwitchEnum[switchEnum.ordinal()];
                            }
                            if (dispatchResult != -1) {
                                long rangeEnd;
                                // Mapped values 1 and 2 read the high 32 bits of the packed
                                // selection range, and 3 reads the low 32 bits. Any other mapped
                                // value calls Logger3.unreachable and returns null.
                                if (dispatchResult != 1 && dispatchResult != 2) {
                                    if (dispatchResult != 3) {
                                        Logger3.unreachable();
                                        return null;
                                    }
                                    final long observeCount = contentLambda4.getSelectionRange().packed;
                                    final int zeroIndex = TextRange.ZERO_INDEX;
                                    rangeEnd = observeCount & 4294967295L;
                                } else {
                                    final long observe = contentLambda4.getSelectionRange().packed;
                                    final int zeroIndex = TextRange.ZERO_INDEX;
                                    rangeEnd = observe >> 32;
                                }
                                final int offset = (int) rangeEnd;
                                final TextLayoutHolder layoutHolder = contentLambda4.layoutHolder;
                                if (layoutHolder != null) {
                                    final RangeMapper mapper = layoutHolder.getMapper();
                                    if (mapper != null) {
                                        final TextLayoutHolder layoutHolder2 = contentLambda4.layoutHolder;
                                        if (layoutHolder2 != null) {
                                            final Sample sample2 = layoutHolder2.sampleRef.sample;
                                            if (sample2 != null) {
                                                // The layout offset is clamped into 0 to the
                                                // holder's sample text length, and window.findIndex
                                                // then turns the clamped index into a line.
                                                final int clampedIndex = Clamp.clampIndex(
                                                        contentLambda4.textLayout.getOffsetAt(offset),
                                                        0, sample2.text.length());
                                                // x is the float held in the high 32 bits of the
                                                // bounded result position.
                                                final float bits = Float.intBitsToFloat(
                                                        (int) (mapper.applyBounds(value2) >> 32));
                                                final AxisMapper owner = mapper.owner;
                                                final Window2 window = owner.window;
                                                final int line = window.findIndex(clampedIndex);
                                                final float windowStart = owner.getLowerEdge(line);
                                                final float end = owner.getUpperEdge(line);
                                                // Taking min and max first lets the clamp work
                                                // whichever line edge is larger. For example, edges
                                                // 100 and 40 with x 120 give 100.
                                                final float clampedPoint = Clamp.clampFloat(bits,
                                                        Math.min(windowStart, end), Math.max(windowStart, end));
                                                // The handle is placed when packed matches zero, or
                                                // when x lies no more than half the integer high
                                                // word of packed away from the clamped x. For
                                                // example, a high word of 40 gives 20, so x 105
                                                // clamped to 100 (distance 5) passes, while x 130
                                                // does not.
                                                if (Position.isSameValue(packed, 0L)
                                                        || !(Math.abs(bits - clampedPoint) > (int) (packed >> 32) / 2)) {
                                                    final float windowEnd = window.getUpper(line);
                                                    // The low word is the midpoint of the line's start
                                                    // and upper values: start 10 and upper 30 give (10 -
                                                    // 30) / 2 + 30 = 20. The clamped x goes in the high
                                                    // word.
                                                    final float newHighBits = (window.getStart(line) - windowEnd) / 2.0F
                                                            + windowEnd;
                                                    handle = (long) Float.floatToRawIntBits(clampedPoint) << 32
                                                            | Float.floatToRawIntBits(newHighBits) & 0xFFFFFFFFL;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return new ResultValue(handle);
                }
                case 5: {
                    final Context context2 = (Context) this.receiver;
                    final TextClassification classification = (TextClassification) this.argument;
                    final String text = classification.getText();
                    int hashCode = 0;
                    if (text != null) {
                        hashCode = text.hashCode();
                    }
                    // The request code is the text's hash, or 0 for null text, so different texts
                    // get separate PendingIntents. 201326592 combines FLAG_UPDATE_CURRENT and
                    // FLAG_IMMUTABLE, so a matching existing PendingIntent has its extras
                    // replaced, and senders cannot fill in its intent.
                    final PendingIntent activity = PendingIntent.getActivity(context2, hashCode,
                            classification.getIntent(), 201326592);
                    ContextHelpers.sendIntentSafely(activity);
                    return Unit.INSTANCE;
                }
                case 4: {
                    final BitmapSource bitmapSource = (BitmapSource) this.receiver;
                    final Transform consumer = (Transform) this.argument;
                    // consumer runs only for a non-null source; a null source returns Unit without
                    // calling it.
                    if (bitmapSource != null) {
                        consumer.invoke(bitmapSource);
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    final DispatchContinuation2 continuation2 = (DispatchContinuation2) this.receiver;
                    final ConnectivityManager manager = (ConnectivityManager) this.argument;
                    // Removing the entry and tearing down happen as one step for any code holding
                    // the same lock. Only removing the last entry unregisters the callback and
                    // clears the cached network, capabilities and registered flag, so the next
                    // registration starts from scratch.
                    synchronized (SharedNetworkCallback.LOCK) {
                        final Map callbacks = SharedNetworkCallback.callbacks;
                        callbacks.remove(continuation2);
                        if (callbacks.isEmpty()) {
                            WorkLogger.getInstance().debug(ConstraintTags.TAG,
                                    "NetworkRequestConstraintController unregister shared callback");
                            manager.unregisterNetworkCallback(SharedNetworkCallback.callback);
                            SharedNetworkCallback.network = null;
                            SharedNetworkCallback.capabilities = null;
                            SharedNetworkCallback.registered = false;
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    final LabelState labelState = (LabelState) this.receiver;
                    final long packed2 = ((Position) ((MutableState) this.argument).getValue()).packed;
                    final Selection2 selection = labelState.getSelection();
                    // Starts from the same unspecified value as kind 6. Type 1 places the handle
                    // at selection.start and 2 at selection.end. 3 raises an illegal-state error
                    // because the container has no cursor. A null or unmapped type keeps the
                    // unspecified value, and any other mapped value calls Logger3.unreachable.
                    long index2 = 9205357640488583168L;
                    if (selection != null) {
                        final SwitchEnum selectionType2 = labelState.getSelectionType();
                        int dispatchResult2 = -1;
                        if (selectionType2 != null) {
                            dispatchResult2 = SwitchMapHolder2.$SwitchMap$unnamed$SwitchEnum[selectionType2.ordinal()];
                        }
                        if (dispatchResult2 != -1) {
                            if (dispatchResult2 != 1) {
                                if (dispatchResult2 != 2) {
                                    if (dispatchResult2 != 3) {
                                        Logger3.unreachable();
                                        return null;
                                    }
                                    ThrowHelper.throwIllegalStateMessage("SelectionContainer does not support cursor");
                                    return null;
                                }
                                index2 = SelectionHandles.handlePosition(labelState, packed2, selection.end);
                            } else {
                                index2 = SelectionHandles.handlePosition(labelState, packed2, selection.start);
                            }
                        }
                    }
                    return new ResultValue(index2);
                }
                case 1: {
                    final Pattern2 pattern2 = (Pattern2) this.receiver;
                    final CharSequence input = (CharSequence) this.argument;
                    // These getClass calls fail fast with NullPointerException when input or the
                    // matcher is null.
                    input.getClass();
                    final Matcher matcher = pattern2.pattern.matcher(input);
                    matcher.getClass();
                    return Fields.findGroup(matcher, 0, input);
                }
                default: {
                    final PagerModel pagerModel = (PagerModel) this.receiver;
                    final PageState pageState = (PageState) this.argument;
                    boolean result = true;
                    Integer num = null;
                    final Indicator indicator = (Indicator) ListUtils.find(pagerModel.getConfig().key);
                    if (indicator != null) {
                        num = indicator.value;
                    }
                    int pageSize = pagerModel.getConfig().pageSize;
                    final boolean canLoadMore = pageState.canLoadMore;
                    final boolean isRefreshing = pageState.isRefreshing;
                    // Returns true only when more pages can load, no refresh is running, pageSize
                    // is positive, and an indicator is found whose value is at least pageSize
                    // minus 5, floored at 0.
                    if (canLoadMore && !isRefreshing && pageSize > 0 && num != null) {
                        final int intValue = num;
                        // For example, pageSize 20 gives a threshold of 15, so value 14 yields
                        // false and 15 yields true. pageSize 3 gives 0, so any non-negative value
                        // yields true.
                        pageSize -= 5;
                        if (intValue < (pageSize < 0 ? 0 : pageSize)) {
                            result = false;
                        }
                    } else {
                        result = false;
                    }
                    return result;
                }
                case 0: {
                    final ReflectHolder reflectHolder = (ReflectHolder) this.receiver;
                    final CertificateExtensionConfig config = (CertificateExtensionConfig) this.argument;
                    return reflectHolder.searchMethod(config);
                }
            }
        } catch (Throwable thrown) {
            // The original throwable is rethrown as is. A failure inside the reflective call
            // therefore still arrives as the InvocationTargetException from Method.invoke.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so no cast actually happens, and the compiler accepts throwing a
        // checked type. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
