package unnamed;

/**
 * Composable-lambda helpers: rememberLambda keeps one Action4 per call site and points it at the
 * newest block. An instance wraps a content lambda as a (Composer, changed) lambda (id 9: the
 * content runs unless the caller lets it skip).
 */
public final class ComposableLambdas implements SuspendFunction2 {
    public final Object content;
    public final int id;

    public ComposableLambdas(Object content, int id) {
        this.content = content;
        this.id = id;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            invokeContent(this.content, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    /** The Action4 remembered at this call site, updated to block. */
    public static Action4 rememberLambda(int key, Object block, Composer composer) {
        Object remembered = composer.rememberedValue();
        Action4 lambda;
        if (remembered == Composer.EMPTY) {
            lambda = new Action4(key, true, block);
            composer.updateRememberedValue(lambda);
        } else {
            lambda = (Action4) remembered;
            lambda.update(block);
        }
        return lambda;
    }

    public static Action4 composableLambda(int key, Object block, Composer composer) {
        return rememberLambda(key, block, composer);
    }

    public static Action4 rememberComposableLambda(int key, Object block, Composer composer) {
        return rememberLambda(key, block, composer);
    }

    public static Action4 remember(int key, Object block, Composer composer) {
        return rememberLambda(key, block, composer);
    }

    /**
     * Button(onClick, modifier, enabled, shape, colors, elevation, border, content): a rounded row
     * in the colours' container colour (the disabled one while not enabled) that runs onClick when
     * tapped while enabled; content (a row-scope lambda) is its label. Defaults bit 2 leaves enabled
     * at true.
     */
    public static void create(Action onClick, Modifier modifier, boolean enabled, Object shape, KeyState colors,
            Object elevation, Object border, Object content, Composer composer, int changed, int defaults) {
        composer.startGroup(-1528102011);
        enabled |= (defaults & 4) != 0;
        KeyState palette = colors != null ? colors : AnimationStates.rememberAnimation(MotionThemes.INSTANCE.defaultAnimation, composer);
        Object outline = shape != null ? shape : ActionButtons.SHAPE;
        Modifier base = modifier == null ? Modifier.EMPTY : modifier;
        Modifier chain = Modifiers.padding(Modifiers.clickable(Modifiers.background(Modifiers.clip(
                Modifiers.sizeIn(base, 58.0F, 40.0F, Float.NaN, Float.NaN), outline),
                enabled ? palette.container : palette.disabledContainer, outline), enabled, onClick), 24.0F, 10.0F);
        MeasurePolicy policy = RowLayouts.rowMeasurePolicy(new ArrangementSpec(8.0F, true, new SpacingAlignment(5)),
                Alignments.CENTER_VERTICALLY, composer, 0);
        ColumnLayouts.layout(policy, chain, content, Colors.INSTANCE, composer);
        composer.endGroup();
    }

    /** The button under the name Surface(onClick, ...) callers use. */
    public static void Surface(Action onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object content, Composer composer, int changed, int defaults) {
        create(onClick, modifier, enabled, shape, colors instanceof KeyState ? (KeyState) colors : null, elevation, border,
                content, composer, changed, defaults);
    }

    /**
     * The button with a content padding before its content (OutlinedButton, TextButton and the like):
     * (onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content).
     */
    public static void button(Action onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object content, Composer composer, int changed,
            int defaults) {
        Surface(onClick, modifier, enabled, shape, colors, elevation, border, content, composer, changed, defaults);
    }

    public static void composeContent(Action onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object content, Composer composer, int changed,
            int defaults) {
        button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed,
                defaults);
    }

    public static void composeContentIf(Action onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object content, Composer composer, int changed, int defaults) {
        Surface(onClick, modifier, enabled, shape, colors, elevation, border, content, composer, changed, defaults);
    }

    /** Runs a content lambda taking (Composer, changed). */
    public static Object invokeContent(Object content, Composer composer, int changed) {
        if (content instanceof SuspendFunction2) {
            return ((SuspendFunction2) content).invoke(composer, changed);
        }
        if (content instanceof kotlin.jvm.functions.Function2) {
            return ((kotlin.jvm.functions.Function2) content).invoke(composer, changed);
        }
        throw new IllegalArgumentException("Not a composable lambda: " + content);
    }
}
