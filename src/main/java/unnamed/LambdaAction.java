/*
 * Renders settings content through one class whose caseId picks one of four bodies. Cases 2 and 3
 * emit a titled wrapper whose content is a new LambdaAction for case 0 or case 1, built with the
 * same handler and state. Case 0 shows two value cards for the state's offset, and case 1 lists
 * the state's entries as clickable sections. Each case casts its three arguments to a scope, a
 * Composer and an Integer of flags. When composer.shouldExecute is false the case calls skipToEnd,
 * and every case returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class LambdaAction implements TriFunction {
    /**
     * Only 0, 1 and 2 have their own branch; any other value, not just 3, runs the default body.
     */
    public final int caseId;
    public final RenderState state;
    public final ValueHandler handler;

    /**
     * Parameters arrive as caseId, handler, state, which differs from the field order.
     */
    public LambdaAction(int i, ValueHandler valueHandler, RenderState renderState) {
        this.caseId = i;
        this.state = renderState;
        this.handler = valueHandler;
    }

    // caseId picks the body: 0 and 1 are section contents, 2 and 3 wrap them as sections.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.caseId) {
            case 0: {
                Scope scope = (Scope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                ErrorReporter3.checkPair(-3335027598787052270L, scope, -3335027658916594414L);
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    String label = StringDecoder.decodeString(-3335028474960380654L);
                    StyledText styledText = this.state.styledText;
                    // The cast truncates toward zero, so an x of 47.9 shows as 47 followed by a
                    // decoded suffix.
                    String valueText = ((int) styledText.offset.x) + StringDecoder.decodeString(-3335028496435217134L);
                    OffsetValue offset = styledText.offset;
                    float x = offset.x;
                    // The x card gets the range 32 to 72, and x is read once before the card is
                    // built.
                    SizeSpec range = new SizeSpec(32.0f, 72.0f);
                    StringDecoder.decodeString(-3335028513615086318L);
                    // Reuse the remembered callback unless its inputs changed.
                    boolean changed = composer.changed(this.handler) | composer.changedInstance(this.state);
                    Object onChange = composer.rememberedValue();
                    // The EMPTY check covers the first composition, when no callback has been
                    // remembered yet.
                    if (changed || onChange == ComposerCompanion.EMPTY) {
                        onChange = new SliderChangeAction(4, this.handler, this.state);
                        composer.updateRememberedValue(onChange);
                    }
                    ComposeLayouts.showHeaderCard(label, valueText, x, range, 9, (ValueHandler) onChange, composer, 24582);
                    String percentLabel = StringDecoder.decodeString(-3335028681118810862L);
                    // A y of 0.5 becomes formatFloat(50.0f) followed by "%".
                    String percentText = FormatUtils.formatFloat(offset.y * 100.0f) + "%";
                    float y = offset.y;
                    SizeSpec fraction = new SizeSpec(0.35f, 1.0f);
                    StringDecoder.decodeString(-3335028706888614638L);
                    // This uses the same remember pattern with SliderChangeAction case 5. The
                    // non-short-circuit | makes both change checks run on every pass.
                    boolean changed2 = composer.changed(this.handler) | composer.changedInstance(this.state);
                    Object onChange2 = composer.rememberedValue();
                    if (changed2 || onChange2 == ComposerCompanion.EMPTY) {
                        onChange2 = new SliderChangeAction(5, this.handler, this.state);
                        composer.updateRememberedValue(onChange2);
                    }
                    ComposeLayouts.showHeaderCard(percentLabel, percentText, y, fraction, 12, (ValueHandler) onChange2, composer, 24582);
                } else {
                    composer.skipToEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Scope scope2 = (Scope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ErrorReporter3.checkScopeFlags((Integer) obj3, -3334977369144525550L, scope2);
                StringDecoder.decodeString(-3334977429274067694L);
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // A manual index runs alongside the loop so each entry can be compared with
                    // the last index.
                    int i = 0;
                    for (Object obj4 : this.state.entries) {
                        int i2 = i + 1;
                        // The index goes negative only once the count passes Integer.MAX_VALUE.
                        if (i < 0) {
                            ListUtils.throwIndexOverflow();
                            throw null;
                        }
                        Entry entry = (Entry) obj4;
                        ListStyle openInNewIcon = AppIcons.getOpenInNewIcon();
                        String title = StringDecoder.decodeString(-3334978086404063982L) + entry.name;
                        String subtitle = StringBuilderUtil.appendWithSuffix(-3334978112173867758L,
                                new StringBuilder().append(StringDecoder.decodeString(-3334978099288965870L)), entry.name);
                        StringDecoder.decodeString(-3334978176598377198L);
                        // The click callback is keyed on the handler and this entry, so each entry
                        // keeps its own EntryClickAction.
                        boolean changed = composer2.changed(this.handler) | composer2.changedInstance(entry);
                        Object onClick = composer2.rememberedValue();
                        if (changed || onClick == ComposerCompanion.EMPTY) {
                            onClick = new EntryClickAction(7, this.handler, entry);
                            composer2.updateRememberedValue(onClick);
                        }
                        ComposeLayouts.drawSection(openInNewIcon, title, subtitle, (ClickHandler) onClick, 0L, composer2, 0, 16);
                        // A spacer goes between entries, not after the last one.
                        if (i != ListUtils.getLastIndex(this.state.entries)) {
                            // Both branches open a group with different keys, and the shared
                            // endGroup closes whichever one was opened. With three entries,
                            // indices 0 and 1 take the spacer group and index 2 takes the empty
                            // one.
                            composer2.startGroup(1637870100);
                            StringDecoder.decodeString(-3334978344102101742L);
                            ComposeLayouts.drawSpacer(0.0f, composer2, 0, 1);
                        } else {
                            composer2.startGroup(-765619074);
                        }
                        composer2.endGroup(false);
                        i = i2;
                    }
                } else {
                    composer2.skipToEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ItemScope itemScope = (ItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ErrorReporter3.checkItemFlags((Integer) obj3, -3335028874392339182L, itemScope);
                StringDecoder.decodeString(-3335028921636979438L);
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // The case 0 body is wrapped by rememberLambda under a fixed key, then emitted
                    // under a decoded title.
                    ComposeLayouts.emit(StringDecoder.decodeString(-3335029565882073838L),
                            ComposableLambdas.rememberLambda(2070494870, new LambdaAction(0, this.handler, this.state),
                                    composer3), composer3, 54);
                } else {
                    composer3.skipToEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ItemScope itemScope2 = (ItemScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ErrorReporter3.checkItemFlags((Integer) obj3, -3334978399936676590L, itemScope2);
                StringDecoder.decodeString(-3334978447181316846L);
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    // Mirrors case 2, but wraps the case 1 entry list under its own key.
                    ComposeLayouts.emit(StringDecoder.decodeString(-3334979052771705582L),
                            ComposableLambdas.rememberLambda(-533222212, new LambdaAction(1, this.handler, this.state),
                                    composer4), composer4, 54);
                } else {
                    composer4.skipToEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
