/*
 * Renders one bitmap entry in Compose: an outer layout node holding a preview image, then a
 * details column with three text lines, then a row of three buttons. invoke receives the scope,
 * the Composer and change flags. When the body runs, each layout node is emitted the same way: the
 * measure policy, composition locals, composition-key hash and modifier are gathered, a replace
 * group is started, the node is created or kept, and then those values are written through the
 * same field keys. Remembered slots cache the bitmap loader and the three click handlers, and each
 * is rebuilt only when one of its inputs changes.
 */
package unnamed;

import kotlin.Unit;

import android.graphics.Bitmap;

/**
 * Composable content for a bitmap entry: the preview image, its details and three action buttons.
 */
public final class ImageRenderAction implements TriFunction {
    /**
     * Entry being shown. Its cacheKey, contentDescription, size, width, height and path feed the
     * image and text, and a change to it rebuilds every remembered value below.
     */
    public final BitmapSource info;
    /**
     * Captured only by the first button's click handler.
     */
    public final Transform sourceState;
    /**
     * When true, all three buttons are created disabled, because the enabled argument passed to
     * them is the negation of this flag.
     */
    public final boolean isReadOnly;
    /**
     * Used by the second button, both in its click handler and in its content lambda.
     */
    public final MutableState onPrimary;
    /**
     * Used only by the second button's click handler.
     */
    public final Transform isVisible;
    /**
     * Captured only by the third button's click handler.
     */
    public final Transform onSecondary;

    public ImageRenderAction(BitmapSource info, Transform sourceState, boolean isReadOnly, MutableState onPrimary, Transform isVisible, Transform onSecondary) {
        this.info = info;
        this.sourceState = sourceState;
        this.isReadOnly = isReadOnly;
        this.onPrimary = onPrimary;
        this.isVisible = isVisible;
        this.onSecondary = onSecondary;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        ScopeRef scopeRef = (ScopeRef) arg1;
        Composer composer = (Composer) arg2;
        int changedFlags = ((Number) arg3).intValue();

        ResourceUtils.hashCombine(-3335423775160369902L, scopeRef, -3335423822405010158L);

        // Bit 0 of the flags is passed, together with whether bits 0 and 4 are anything other than
        // bit 4 alone. For example, flags 16 give changeBits 0 and checkAll 16, so the second
        // argument is false. If skipping returns false, the whole group is skipped via
        // skipToGroupEnd.
        int changeBits = changedFlags & 1;
        int checkAll = changedFlags & 17;
        if (composer.skipping(changeBits, checkAll != 16)) {
            Colors currentColors = Colors.DEFAULT_COLOR;

            // Outer layout node
            Modifier colorSpec = AnimationFactory.createBrush(currentColors, 8.0f);
            ArrangementSpec specs = new ArrangementSpec(10.0f, true, new SpacingAlignment(4));
            StringDecoder.decodeString(-3335424367865856750L);

            FlowCollector outerFlow = ChatUiHelper.START_VERTICAL;
            // Measure policy for the outer node, remembered from the spacing spec and the vertical
            // start flow.
            MeasurePolicy outerPolicy = Memoizer.remember(specs, outerFlow, composer, 6);

            StringDecoder.decodeString(-3335424814542455534L);
            // The key hash, the locals and the modifier are captured before startReplaceGroup and
            // written onto the node after it.
            int keyHash = Long.hashCode(composer.compositionKey);

            LocalMap compositionLocals = composer.currentCompositionLocalMap();
            Modifier createdColorSpec = JsonFactory.create(composer, colorSpec);

            NodeDefaults.DEFAULT.getClass();
            ApplierFactory engineRef = Keys.keyA;

            StringDecoder.decodeString(-3335425171024741102L);

            composer.startReplaceGroup();
            // In insertion mode a new node is created with engineRef; otherwise the existing node
            // is kept. The field writes that follow run in both cases, so a reused node receives
            // the current values.
            if (composer.inserting) {
                composer.createNode(engineRef);
            } else {
                composer.skipCurrentGroup();
            }
            FieldKey keyB = Keys.keyB;
            SnapshotUtils.setField(keyB, composer, outerPolicy);
            FieldKey keyC = Keys.keyC;
            SnapshotUtils.setField(keyC, composer, compositionLocals);
            Integer intKey = keyHash;
            FieldKey keyD = Keys.keyD;
            SnapshotUtils.setField(keyD, composer, intKey);
            UpdateKey keyE = Keys.keyE;
            SnapshotUtils.useKey(composer, keyE);
            FieldKey keyF = Keys.keyF;
            SnapshotUtils.setField(keyF, composer, createdColorSpec);
            StringDecoder.decodeString(-3335425523212059374L);
            StringDecoder.decodeString(-3335425634881209070L);
            String infoKey = this.info.cacheKey;
            StringDecoder.decodeString(-3335425883989312238L);
            boolean isInfoChanged = composer.changed(this.info);
            Object rememberedBitmap = composer.rememberedValue();
            EngineMessages emptyKey = NullValue.EMPTY;

            // NullValue.EMPTY marks a slot that has never been filled. The loader is rebuilt only
            // on the first pass or when info changes, so the same provider instance reaches
            // loadBitmap on every other recomposition.
            if (isInfoChanged || rememberedBitmap == emptyKey) {
                CoroutineBlock2 loader = new CoroutineBlock2(this.info, null, 27);
                rememberedBitmap = loader;
                composer.updateRememberedValue(rememberedBitmap);
            }
            SuspendFunction2 provider = (SuspendFunction2) rememberedBitmap;
            // The bitmap is requested under the entry's cacheKey. A null value emits an empty
            // group, and the distinct group keys 217277239 and 217277240 let the composer tell the
            // two branches apart.
            Bitmap bitmap = (Bitmap) Digest.loadBitmap(null, infoKey, provider, composer, 6).getValue();

            if (bitmap == null) {
                composer.startGroup(217277239);
                composer.endGroup(false);
            } else {
                composer.startGroup(217277240);
                StringDecoder.decodeString(-3335426030018200302L);
                BitmapPainter bitPainter = new BitmapPainter(bitmap);
                String desc = this.info.contentDescription;
                // The preview is drawn with FIT scaling at size 72, using the entry's description.
                TypeSystemHelper.renderImage(bitPainter, desc, DimensUtils.sizeOf(currentColors, 72.0f), ContentScale.FIT, composer, 24960);
                composer.endGroup(false);
            }

            // Details column
            Alignment endAlign = new Alignment(1.0f, true);
            StringDecoder.decodeString(-3335426081557807854L);
            // Details column: its measure policy comes from the horizontal start flow, and its
            // modifier is built from the end alignment.
            OffsetSpec offsetSpec = ModifierFactory.create(ComposeSupport.emptyHolder, ChatUiHelper.START_HORIZONTAL, composer, 0);
            StringDecoder.decodeString(-3335426549709243118L);
            int offsetHash = Long.hashCode(composer.compositionKey);
            LocalMap offsetLocals = composer.currentCompositionLocalMap();
            Modifier offsetColorSpec = JsonFactory.create(composer, endAlign);
            StringDecoder.decodeString(-3335426906191528686L);

            composer.startReplaceGroup();
            if (composer.inserting) {
                composer.createNode(engineRef);
            } else {
                composer.skipCurrentGroup();
            }
            SnapshotUtils.setField(keyB, composer, offsetSpec);
            SnapshotUtils.setField(keyC, composer, offsetLocals);
            ResourceUtils.setFieldAndUseKey(offsetHash, composer, keyD, composer, keyE);
            SnapshotUtils.setField(keyF, composer, offsetColorSpec);
            StringDecoder.decodeString(-3335427258378846958L);
            StringDecoder.decodeString(-3335427378637931246L);

            // First text line: the content description, in the default style.
            Logger.log(this.info.contentDescription, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);

            // Size in KB followed by width x height
            StringBuilder sizeSb = new StringBuilder();
            // Size is shown in whole kilobytes, with the fraction truncated; for example, 5000
            // bytes gives 4.
            long kbSize = this.info.size / 1024L;
            ResourceUtils.appendLongs(kbSize, -3335427765184987886L, sizeSb);

            Object rawW = this.info.width;
            // A missing width or height is replaced by a fixed placeholder, so the line keeps its
            // width × height shape.
            if (rawW == null) rawW = StringDecoder.decodeString(-3335427799544726254L);
            sizeSb.append(rawW);
            sizeSb.append('×');

            Object rawH = this.info.height;
            if (rawH == null) rawH = StringDecoder.decodeString(-3335427808134660846L);
            sizeSb.append(rawH);

            String sizeVal = sizeSb.toString();
            TextStyle textStyle2 = ((ThemeValues) composer.consume(ComposeLambdas.applierRef)).typography.shapes;
            Logger.log(sizeVal, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, textStyle2, composer, 0, 0, 131070);

            // Third text line: a string derived from the entry's path, in the same theme style as
            // the size line.
            String miFlag = StDynamics.loadIcon(this.info.path, StringDecoder.decodeString(-3335427816724595438L), null, null, null, 62);
            TextStyle textStyle3 = ((ThemeValues) composer.consume(ComposeLambdas.applierRef)).typography.shapes;
            Logger.log(miFlag, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, textStyle3, composer, 0, 0, 131070);
            StringDecoder.decodeString(-3335427825314530030L);

            // Buttons row
            MeasurePolicy buttonsPolicy = Memoizer.remember(ComposeSupport.startHolder, outerFlow, composer, 0);
            StringDecoder.decodeString(-3335428271991128814L);
            int buttonsHash = Long.hashCode(composer.compositionKey);
            LocalMap fieldC = composer.currentCompositionLocalMap();
            Modifier colorSpec2 = JsonFactory.create(composer, currentColors);
            StringDecoder.decodeString(-3335428628473414382L);

            composer.startReplaceGroup();
            if (composer.inserting) {
                composer.createNode(engineRef);
            } else {
                composer.skipCurrentGroup();
            }
            SnapshotUtils.setField(keyB, composer, buttonsPolicy);
            SnapshotUtils.setField(keyC, composer, fieldC);
            ResourceUtils.setFieldAndUseKey(buttonsHash, composer, keyD, composer, keyE);
            SnapshotUtils.setField(keyF, composer, colorSpec2);
            StringDecoder.decodeString(-3335428980660732654L);
            StringDecoder.decodeString(-3335429092329882350L);
            StringDecoder.decodeString(-3335429573366219502L);

            boolean sourceChanged = composer.changedInstance(this.sourceState);
            boolean infoChanged = composer.changed(this.info);
            Object rememSrc = composer.rememberedValue();

            // The first button's handler is rebuilt when sourceState or info changes, or when the
            // slot is still empty.
            if (sourceChanged | infoChanged || rememSrc == emptyKey) {
                ActionInvoker invoker = new ActionInvoker(this.sourceState, this.info, 0);
                rememSrc = invoker;
                composer.updateRememberedValue(rememSrc);
            }
            ClickAction src = (ClickAction) rememSrc;
            // Passed as the enabled argument to every button.
            boolean writeable = !this.isReadOnly;

            // Each button receives its handler, the enabled flag and a content lambda remembered
            // under a fixed key; the first label is built from info.
            ComposableLambda.invoke(src, null, writeable, null, null, null,
                    ComposableLambda.rememberComposable(-1719276874, new SwitchedFunction3(3, this.info), composer),
                    composer, 805306368, 506);
            StringDecoder.decodeString(-3335429719395107566L);

            boolean changeState = composer.changedInstance(this.onPrimary);
            boolean changeInfo2 = composer.changed(this.info);
            boolean changeVisible = composer.changedInstance(this.isVisible);
            Object remem2 = composer.rememberedValue();

            // The second handler depends on info, isVisible and onPrimary, so a change to any of
            // the three rebuilds it.
            if (changeVisible || changeState | changeInfo2 || remem2 == emptyKey) {
                SwitchingInvoker invoker2 = new SwitchingInvoker(this.info, this.isVisible, this.onPrimary, 8);
                remem2 = invoker2;
                composer.updateRememberedValue(remem2);
            }
            ClickAction visibleFlow = (ClickAction) remem2;

            ComposableLambda.invoke(visibleFlow, null, writeable, null, null, null,
                    ComposableLambda.rememberComposable(666471021, new ComposeLambdaBody(2, this.info, this.onPrimary), composer),
                    composer, 805306368, 506);
            StringDecoder.decodeString(-3335429865423995630L);

            boolean rowStateChanged = composer.changedInstance(this.onSecondary);
            boolean infoChangedDeleter = composer.changed(this.info);
            Object rememDeleter = composer.rememberedValue();

            if (rowStateChanged | infoChangedDeleter || rememDeleter == emptyKey) {
                // Uses the same handler class as the first button, but with variant 1 and
                // onSecondary. Its content is the fixed RowKind.INSTANCE, so no lambda is
                // remembered for it.
                ActionInvoker invoker3 = new ActionInvoker(this.onSecondary, this.info, 1);
                rememDeleter = invoker3;
                composer.updateRememberedValue(rememDeleter);
            }
            ClickAction deleterFlow = (ClickAction) rememDeleter;

            ComposableLambda.invoke(deleterFlow, null, writeable, null, null, null, RowKind.INSTANCE, composer, 805306368, 506);

            // Closes the buttons row, then the details column, then the outer node, innermost
            // first.
            composer.endGroup(true);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // Unit is the result the lambda interface expects.
        return Unit.INSTANCE;
    }
}
