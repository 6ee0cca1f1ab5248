/*
 * Renders one settings card body as a lambda that takes a scope, a Composer and an int of change
 * flags, with index choosing the body. Indexes 1, 2 and 3 each show a titled card whose content is
 * a new ContentLambda over the same settings and callbacks, with index 5, 4 and 0 respectively.
 * Index 0 lists the status entries and two action sections, index 4 shows a labelled field, two
 * text rows and two item rows, and any other index shows two item rows. Each body runs only when
 * the composer agrees, else skips to its group end, and returns Unit.
 */
package unnamed;

import kotlin.Unit;

import java.util.Iterator;

// Composable content lambdas for the settings cards; index selects which body runs.
public final class ContentLambda implements TriFunction {
    /**
     * Chooses the body in invoke: 0 to 4 have their own cases and any other value, such as the 5
     * used by case 1, falls to the default body.
     */
    public final int index;
    /**
     * Settings read by every body; composer.changed on this object decides when a remembered
     * callback must be rebuilt.
     */
    public final DisplaySettings group;
    /**
     * First callback: wrapped in an ActionLambda for the first section of body 0, and given
     * directly to the bold row of body 4 and the italic row of the default body.
     */
    public final Transform onFirst;
    /**
     * Second callback: wrapped in the second ActionLambda of body 0, given to the shadow row of
     * body 4, and wrapped in a remembered SettingsUpdater in the default body.
     */
    public final Transform onSecond;

    /**
     * The index comes last here although it is the first field, matching the nested constructions
     * in cases 1 to 3.
     */
    public ContentLambda(DisplaySettings displaySettings, Transform transform, Transform transform2, int i) {
        this.index = i;
        this.group = displaySettings;
        this.onFirst = transform;
        this.onSecond = transform2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Never set to true, so the ternaries in cases 1 and 2 reduce to the same test the other
        // cases use.
        boolean fallbackFlag = false;
        switch (this.index) {
            case 0:
                ColumnContentScope ColumnScopeInstance = (ColumnContentScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                EmptySlot arrangementKind = NullValue.emptyValue;
                Utils.checkPair(-3335036171541775086L, ColumnScopeInstance, -3335036231671317230L);
                DisplaySettings displaySettings = this.group;
                Transform transform = this.onFirst;
                Transform transform2 = this.onSecond;
                // shouldExecute gets the low flag bit and whether flags & 17 differs from 16;
                // flags 16 give 16 & 17 = 16 and pass false, while 0 or 17 pass true. When it
                // declines, skipToGroupEnd keeps the composer's group structure in step.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Opens the group around the whole entry loop; the endMovableGroup after the
                    // loop closes it, so nothing between them may exit early.
                    composer.startReplaceableGroup(1234834897);
                    ComposeHelpers.decodeString(-3335037146499351278L);
                    Iterator it = displaySettings.entries.iterator();
                    int i = 0;
                    while (it.hasNext()) {
                        Object entry = it.next();
                        int nextIndex = i + 1;
                        // i goes negative only if the counter wraps past Integer.MAX_VALUE;
                        // throwIndexOverflow is called then, and the throw null after it stops the
                        // loop even if that call returns.
                        if (i < 0) {
                            ComposeSupport.throwIndexOverflow();
                            throw null;
                        }
                        // Each entry is cast to StatusItem, so the list may only hold StatusItem
                        // values.
                        StatusItem statusItem = (StatusItem) entry;
                        CardComposables.buildStatusLine(statusItem, composer, 0);
                        // The entry at lastIndex gets an empty group with no spacer, every other
                        // entry is followed by a 16 spacer; with three entries, spacers follow
                        // entries 0 and 1 only. Each branch opens and closes its own group, so the
                        // count stays balanced either way.
                        if (i == ComposeSupport.lastIndex(displaySettings.entries)) {
                            composer.startReplaceableGroup(1475687183);
                            composer.endMovableGroup(false);
                            i = nextIndex;
                        } else {
                            composer.startReplaceableGroup(-1337871625);
                            ComposeHelpers.decodeString(-3335037210923860718L);
                            CardComposables.drawSpacer(16.0f, composer, 6, 0);
                            composer.endMovableGroup(false);
                            i = nextIndex;
                        }
                    }
                    composer.endMovableGroup(false);
                    // Runs after the loop group is closed and separates the entry list from the
                    // first section.
                    CardComposables.drawSpacer(0.0f, composer, 0, 1);
                    ListStyle listStyle = ComposeUiHelpers.createListStyle();
                    String decodeString = ComposeHelpers.decodeString(-3335037271053402862L);
                    String decodeString2 = ComposeHelpers.decodeString(-3335037301118173934L);
                    ComposeHelpers.decodeString(-3335037374132617966L);
                    // Bitwise | makes both changed checks run every time rather than stopping at
                    // the first true one.
                    boolean changed = composer.changed(displaySettings) | composer.changedInstance(transform);
                    Object rememberedValue = composer.rememberedValue();
                    // A new ActionLambda with selector 0 is built only when the settings or the
                    // first callback changed, or the slot holds the empty marker on first
                    // composition; otherwise the stored instance is reused across recompositions.
                    if (changed || rememberedValue == arrangementKind) {
                        ActionLambda actionLambda = new ActionLambda(0, transform, displaySettings);
                        composer.updateRememberedValue(actionLambda);
                        rememberedValue = actionLambda;
                    }
                    Action action3 = (Action) rememberedValue;
                    // This section passes 0L and trailing flag 16, where the second section passes
                    // the default timeout and 0.
                    CardComposables.drawSection(listStyle, decodeString, decodeString2, action3, 0L, composer, 432, 16);
                    CardComposables.drawSpacer(0.0f, composer, 0, 1);
                    ListStyle listStyle2 = ComposeUiHelpers.createListStyle();
                    MetricSet defaultMetrics = MetricConstants.defaultMetrics;
                    // The second section's long argument is the timeoutMillis of the default
                    // metrics.
                    long timeoutMillis = MetricConstants.defaultMetrics.timeoutMillis;
                    String decodeString3 = ComposeHelpers.decodeString(-3335037541636342510L);
                    String decodeString4 = ComposeHelpers.decodeString(-3335037584586015470L);
                    ComposeHelpers.decodeString(-3335037670485361390L);
                    boolean changed2 = composer.changed(displaySettings) | composer.changedInstance(transform2);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == arrangementKind) {
                        // Same remember pattern as the first section, keyed on the second callback
                        // and using selector 1.
                        ActionLambda actionLambda2 = new ActionLambda(1, transform2, displaySettings);
                        composer.updateRememberedValue(actionLambda2);
                        rememberedValue2 = actionLambda2;
                    }
                    CardComposables.drawSection(listStyle2, decodeString3, decodeString4, (Action) rememberedValue2, timeoutMillis, composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                CardContentScope CallerScopeInstance = (CardContentScope) obj;
                Composer composer2 = (Composer) obj2;
                // Cases 1 to 3 unbox the flags through unboxIntWithOwner with their scope, unlike
                // case 0, which casts the Integer directly.
                int unboxIntWithOwner = Utils.unboxIntWithOwner((Integer) obj3, -3335020898638070510L, CallerScopeInstance);
                ComposeHelpers.decodeString(-3335020945882710766L);
                if (composer2.shouldExecute(unboxIntWithOwner & 1, (unboxIntWithOwner & 17) != 16 ? true : fallbackFlag)) {
                    // The nested body is wrapped by composableLambda with a fixed key and the
                    // current composer; index 5 selects the default body.
                    CardComposables.showCard(ComposeHelpers.decodeString(-3335021581537870574L), ComposableLambdas.composableLambda(-1326210373, new ContentLambda(this.group, this.onFirst, this.onSecond, 5), composer2), composer2, 54);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                CardContentScope CallerScopeInstance2 = (CardContentScope) obj;
                Composer composer3 = (Composer) obj2;
                int unboxIntWithOwner2 = Utils.unboxIntWithOwner((Integer) obj3, -3335025897980003054L, CallerScopeInstance2);
                ComposeHelpers.decodeString(-3335025945224643310L);
                if (composer3.shouldExecute(unboxIntWithOwner2 & 1, (unboxIntWithOwner2 & 17) != 16 ? true : fallbackFlag)) {
                    // Same card shape as case 1, but the content is body 4 under its own key.
                    CardComposables.showCard(ComposeHelpers.decodeString(-3335026589469737710L), ComposableLambdas.composableLambda(-894917197, new ContentLambda(this.group, this.onFirst, this.onSecond, 4), composer3), composer3, 54);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                CardContentScope CallerScopeInstance3 = (CardContentScope) obj;
                Composer composer4 = (Composer) obj2;
                int unboxIntWithOwner3 = Utils.unboxIntWithOwner((Integer) obj3, -3335037837989085934L, CallerScopeInstance3);
                ComposeHelpers.decodeString(-3335037885233726190L);
                if (composer4.shouldExecute(unboxIntWithOwner3 & 1, (unboxIntWithOwner3 & 17) != 16)) {
                    // Nests body 0, so the status list and both action sections appear inside this
                    // card.
                    CardComposables.showCard(ComposeHelpers.decodeString(-3335038508003984110L), ComposableLambdas.composableLambda(-65754085, new ContentLambda(this.group, this.onFirst, this.onSecond, 0), composer4), composer4, 54);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                ColumnContentScope ColumnScopeInstance2 = (ColumnContentScope) obj;
                Composer composer5 = (Composer) obj2;
                // Body 4 and the default body unbox flags with unboxIntWithCheck instead of the
                // owner variant used by cases 1 to 3.
                int unboxIntWithCheck = Utils.unboxIntWithCheck((Integer) obj3, -3335024188583019246L, ColumnScopeInstance2);
                ComposeHelpers.decodeString(-3335024248712561390L);
                if (composer5.shouldExecute(unboxIntWithCheck & 1, (unboxIntWithCheck & 17) != 16)) {
                    ColorSpec colorSpec = this.group.color;
                    StyleSpec styleSpec = this.group.styleSpec;
                    // A check-circle icon is shown when colorSpec.hasIcon is true, else the alert
                    // icon; the spacing argument comes from resolveSpacing on the same color spec.
                    CardComposables.drawLabeledField(colorSpec.hasIcon ? ComposeSupport.createCheckCircleIcon() : IconsKt.getAlertIcon(), CardComposables.resolveSpacing(colorSpec), ComposeHelpers.decodeString(-3335025361109091054L), colorSpec.getLabel(), composer5, 384);
                    CardComposables.drawSpacer(16.0f, composer5, 6, 0);
                    CardComposables.buildLabeledText(ComposeHelpers.decodeString(-3335025416943665902L), ComposeHelpers.decodeString(-3335025468483273454L), false, composer5, 54, 4);
                    CardComposables.drawSpacer(16.0f, composer5, 6, 0);
                    CardComposables.buildLabeledText(ComposeHelpers.decodeString(-3335025588742357742L), ComposeHelpers.decodeString(-3335025640281965294L), false, composer5, 54, 4);
                    CardComposables.drawSpacer(16.0f, composer5, 6, 0);
                    ListStyle listStyle3 = FileBuffers.defaultListStyle();
                    String decodeString6 = ComposeHelpers.decodeString(-3335025670346736366L);
                    // Both the row's text and its boolean state come from group.bold, so they
                    // always agree.
                    String decodeString7 = ComposeHelpers.decodeString(this.group.bold ? -3335025691821572846L : -3335025782015886062L);
                    CardComposables.renderItemRow(listStyle3, decodeString6, decodeString7, this.group.bold, this.onFirst, composer5, 48);
                    CardComposables.drawSpacer(16.0f, composer5, 6, 0);
                    ListStyle listStyle4 = FileBuffers.defaultListStyle();
                    String decodeString8 = ComposeHelpers.decodeString(-3335025816375624430L);
                    // shadow.visible is read twice, once to pick the text and once as the row
                    // state.
                    String decodeString9 = ComposeHelpers.decodeString(styleSpec.border.shadow.visible ? -3335025837850460910L : -3335025880800133870L);
                    CardComposables.renderItemRow(listStyle4, decodeString8, decodeString9, styleSpec.border.shadow.visible, this.onSecond, composer5, 48);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ColumnContentScope ColumnScopeInstance3 = (ColumnContentScope) obj;
                Composer composer6 = (Composer) obj2;
                int unboxIntWithCheck2 = Utils.unboxIntWithCheck((Integer) obj3, -3335019627327750894L, ColumnScopeInstance3);
                ComposeHelpers.decodeString(-3335019687457293038L);
                if (composer6.shouldExecute(unboxIntWithCheck2 & 1, (unboxIntWithCheck2 & 17) != 16)) {
                    ListStyle listStyle5 = FileBuffers.defaultListStyle();
                    String decodeString10 = ComposeHelpers.decodeString(-3335020499206111982L);
                    // The chosen text and the row state both follow group.italic.
                    String decodeString11 = ComposeHelpers.decodeString(this.group.italic ? -3335020546450752238L : -3335020597990359790L);
                    CardComposables.renderItemRow(listStyle5, decodeString10, decodeString11, this.group.italic, this.onFirst, composer6, 48);
                    CardComposables.drawSpacer(16.0f, composer6, 6, 0);
                    ListStyle listStyle6 = FileBuffers.defaultListStyle();
                    String decodeString12 = ComposeHelpers.decodeString(-3335020636645065454L);
                    String decodeString13 = ComposeHelpers.decodeString(this.group.keyboardOptions.singleLine ? -3335020666709836526L : -3335020709659509486L);
                    boolean singleLine = this.group.keyboardOptions.singleLine;
                    ComposeHelpers.decodeString(-3335020731134345966L);
                    // The SettingsUpdater is rebuilt only when the second callback or the settings
                    // changed, or nothing is stored yet; otherwise the row receives the same
                    // stored Transform.
                    boolean changed3 = composer6.changedInstance(this.onSecond) | composer6.changed(this.group);
                    Object rememberedValue3 = composer6.rememberedValue();
                    if (changed3 || rememberedValue3 == NullValue.emptyValue) {
                        SettingsUpdater settingsUpdater = new SettingsUpdater(0, this.onSecond, this.group);
                        composer6.updateRememberedValue(settingsUpdater);
                        rememberedValue3 = settingsUpdater;
                    }
                    CardComposables.renderItemRow(listStyle6, decodeString12, decodeString13, singleLine, (Transform) rememberedValue3, composer6, 48);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
