/*
 * Captures every argument needed to render a card and replays them into
 * CardComposables.composeContent each time it is invoked with a Composer. The constructor only
 * stores values, and invoke is the only place they are read. invoke passes them in declaration
 * order, followed by the composer and a change-flag mask computed from a fixed constant. No field
 * is ever reassigned, so one instance feeds identical input to every render. Callers own the
 * callbacks they pass in, and the same objects are handed on each time.
 */
package unnamed;

import kotlin.Unit;

/**
 * Used as a two-argument function: the first argument must be a Composer and the second an
 * Integer, or invoke throws ClassCastException.
 */
public final class CardContent implements SuspendFunction2 {
    /**
     * The first eight fields are plain values and identifiers. The rest are callbacks (Action,
     * Transform, SuspendFunction2, Combiner) handed on to the composable; none of them is called
     * here.
     */
    public final CardOptions options;
    public final CardSource source;
    public final CardFlag flag;
    public final String label;
    public final CardToken token;
    public final SessionInfo sessionInfo;
    public final CardSentinel sentinel;
    public final String text;
    public final Action leadingAction;
    public final Transform formatter;
    public final Action trailingAction;
    public final Action dismissAction;
    public final Action handler;
    public final Action parentAction;
    public final Transform measure;
    public final Transform layoutTransform;
    public final Transform padder;
    public final Transform iconFormatter;
    public final Transform valueFormatter;
    public final Transform labelFormatter;
    public final Transform stateFormatter;
    public final Transform badgeFormatter;
    public final Action badgeAction;
    public final Action hintSupplier;
    public final Action tintSupplier;
    public final Action borderSupplier;
    public final Transform colorMapper;
    public final Transform sizeMapper;
    public final Transform visibilityMapper;
    public final SuspendFunction2 asyncLoader;
    public final SuspendFunction2 asyncSaver;
    public final Transform keyMapper;
    public final Transform tagMapper;
    public final Action minValue;
    public final Action maxValue;
    public final Action defaultValue;
    public final Transform stepMapper;
    public final Action stepValue;
    public final Combiner combiner;
    public final Action scale;
    public final Transform widthMapper;
    public final Action widthValue;
    public final Action heightValue;
    public final Action maxHeight;
    public final Action alignmentValue;
    public final Transform alignMapper;

    /**
     * Copies each argument into the field of the same name without validation, so nulls are stored
     * as given.
     */
    public CardContent(CardOptions options, CardSource source, CardFlag flag, String label,
            CardToken token, SessionInfo sessionInfo, CardSentinel sentinel, String text,
            Action leadingAction, Transform formatter, Action trailingAction,
            Action dismissAction, Action handler, Action parentAction,
            Transform measure, Transform layoutTransform, Transform padder,
            Transform iconFormatter, Transform valueFormatter, Transform labelFormatter,
            Transform stateFormatter, Transform badgeFormatter, Action badgeAction,
            Action hintSupplier, Action tintSupplier, Action borderSupplier,
            Transform colorMapper, Transform sizeMapper, Transform visibilityMapper,
            SuspendFunction2 asyncLoader, SuspendFunction2 asyncSaver, Transform keyMapper,
            Transform tagMapper, Action minValue, Action maxValue,
            Action defaultValue, Transform stepMapper, Action stepValue,
            Combiner combiner, Action scale, Transform widthMapper,
            Action widthValue, Action heightValue, Action maxHeight,
            Action alignmentValue, Transform alignMapper, int i) {
        this.options = options;
        this.source = source;
        this.flag = flag;
        this.label = label;
        this.token = token;
        this.sessionInfo = sessionInfo;
        this.sentinel = sentinel;
        this.text = text;
        this.leadingAction = leadingAction;
        this.formatter = formatter;
        this.trailingAction = trailingAction;
        this.dismissAction = dismissAction;
        this.handler = handler;
        this.parentAction = parentAction;
        this.measure = measure;
        this.layoutTransform = layoutTransform;
        this.padder = padder;
        this.iconFormatter = iconFormatter;
        this.valueFormatter = valueFormatter;
        this.labelFormatter = labelFormatter;
        this.stateFormatter = stateFormatter;
        this.badgeFormatter = badgeFormatter;
        this.badgeAction = badgeAction;
        this.hintSupplier = hintSupplier;
        this.tintSupplier = tintSupplier;
        this.borderSupplier = borderSupplier;
        this.colorMapper = colorMapper;
        this.sizeMapper = sizeMapper;
        this.visibilityMapper = visibilityMapper;
        this.asyncLoader = asyncLoader;
        this.asyncSaver = asyncSaver;
        this.keyMapper = keyMapper;
        this.tagMapper = tagMapper;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.defaultValue = defaultValue;
        this.stepMapper = stepMapper;
        this.stepValue = stepValue;
        this.combiner = combiner;
        this.scale = scale;
        this.widthMapper = widthMapper;
        this.widthValue = widthValue;
        this.heightValue = heightValue;
        this.maxHeight = maxHeight;
        this.alignmentValue = alignmentValue;
        this.alignMapper = alignMapper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Throws ClassCastException if the caller passes anything other than a Composer.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The mask comes from a fixed constant, not from the Integer argument. That argument is
        // unboxed and discarded, but it must still be non-null, since unboxing null throws
        // NullPointerException.
        int changedFlags = Bits.bitMask(100663305);
        // Argument order must match composeContent's parameter list exactly. Many neighbours share
        // a type (Action or Transform), so swapping two would still compile but wire the wrong
        // callback.
        CardComposables.composeContent(this.options, this.source, this.flag, this.label, this.token, this.sessionInfo, this.sentinel, this.text, this.leadingAction, this.formatter, this.trailingAction, this.dismissAction, this.handler, this.parentAction, this.measure, this.layoutTransform, this.padder, this.iconFormatter, this.valueFormatter, this.labelFormatter, this.stateFormatter, this.badgeFormatter, this.badgeAction, this.hintSupplier, this.tintSupplier, this.borderSupplier, this.colorMapper, this.sizeMapper, this.visibilityMapper, this.asyncLoader, this.asyncSaver, this.keyMapper, this.tagMapper, this.minValue, this.maxValue, this.defaultValue, this.stepMapper, this.stepValue, this.combiner, this.scale, this.widthMapper, this.widthValue, this.heightValue, this.maxHeight, this.alignmentValue, this.alignMapper, composer, changedFlags);
        // Returns Unit, so callers get no rendering result; all output goes through the composer.
        return Unit.INSTANCE;
    }
}
