/*
 * Composable body whose kind chooses its role. Kind 0 emits card fields built from a
 * RequestOptions and three Transform states, separated by 16-unit spacers. Any other kind wraps
 * that same content in a titled section by creating a kind-0 LambdaBody from its own fields. Both
 * branches read the flags from p3, start a Composer group, then either emit content or skip to the
 * group end, and return Unit.
 */
package unnamed;

import kotlin.Unit;

public final class LambdaBody implements TriFunction {
    public final int kind;
    public final RequestOptions params;
    public final Transform stateOne;
    public final Transform stateTwo;
    public final Transform stateThree;

    /**
     * i selects the branch that invoke takes. The other fields are passed unchanged into the
     * nested kind-0 body that the default branch creates.
     */
    public LambdaBody(RequestOptions params, Transform stateOne, Transform stateTwo, Transform stateThree, int i) {
        this.kind = i;
        this.params = params;
        this.stateOne = stateOne;
        this.stateTwo = stateTwo;
        this.stateThree = stateThree;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int kind = this.kind;
        boolean result = false;
        // Only 0 is a named case, so every other kind value falls to the default wrapper branch.
        switch (kind) {
            case 0: {
                RequestOptions params0 = this.params;
                Transform stateOne0 = this.stateOne;
                Transform stateTwo0 = this.stateTwo;
                Transform stateThree0 = this.stateThree;
                Scope spec = (Scope) p1;
                Composer composer = (Composer) p2;
                int flags = Utils.unboxIntWithCheck((Integer) p3, -3335033285323752174L, spec);
                StringDecoder.decodeString(-3335033345453294318L);
                // Bit 0 of flags is passed on. The second argument is false only when bits 0 and 4
                // read exactly 0b10000: flags 0b10000 gives false, and 0b10001 or 0b00001 gives
                // true.
                boolean changed = composer.startGroup(flags & 1, (flags & 0b10001) != 0b10000);
                if (changed) {
                    CardComposables.drawStateField(StringDecoder.decodeString(-3335034462144791278L), params0.title, stateOne0, composer, 6);
                    CardComposables.drawSpacer(16F, composer, 6, 0);
                    ListStyle style = TaskRunner.create();
                    Metrics metrics = Typography.metrics;
                    long defaultSize = metrics.typeWidth;
                    String label = StringDecoder.decodeString(-3335034492209562350L);
                    String joinKey = StringDecoder.decodeString(-3335476066387198702L);
                    // The entries are joined with the decoded separator. A null or empty result is
                    // replaced by a decoded fallback before display.
                    String joined = CollectionUtils2.joinOrDefault(params0.entries, joinKey, null, null, new JsonConfig(14), 30);
                    String displayValue = StringUtils.isNullOrEmpty(joined) ? StringDecoder.decodeString(-3335476083567067886L) : joined;
                    CardComposables.drawLabeledField(style, defaultSize, label, displayValue, composer, 0b110000000);
                    CardComposables.drawSpacer(16F, composer, 6, 0);
                    CardComposables.drawOptionField(StringDecoder.decodeString(-3335034513684398830L), params0.alignment, stateTwo0, composer, 6);
                    CardComposables.drawSpacer(16F, composer, 6, 0);
                    // The value text depends on size: 1 or more picks the first constant, and 0 or
                    // a negative size picks the second.
                    CardComposables.buildLabeledText(StringDecoder.decodeString(-3335034535159235310L),
                            StringDecoder.decodeString(params0.size >= 1 ? -3335034556634071790L : -3335034573813940974L), false, composer, 6, 4);
                    CardComposables.drawSpacer(16F, composer, 6, 0);
                    Speed speed = Broadcast.defaultStyle();
                    // visible both chooses which decoded label is shown and is passed as the row's
                    // current value, together with stateThree for updates.
                    CardComposables.renderItemRow(speed, StringDecoder.decodeString(-3335034608173679342L),
                            StringDecoder.decodeString(params0.visible ? -3335034629648515822L : -3335034646828385006L),
                            params0.visible, stateThree0, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                RequestOptions params = this.params;
                Transform stateOne = this.stateOne;
                Transform stateTwo = this.stateTwo;
                Transform stateThree = this.stateThree;
                Composer2 scope = (Composer2) p1;
                Composer composer = (Composer) p2;
                // This branch expects a Composer2 as p1 and unboxes the flags through the
                // owner-checking variant.
                int flags = Utils.unboxIntWithOwner((Integer) p3, -3335034664008254190L, scope);
                StringDecoder.decodeString(-3335034711252894446L);
                boolean changed = composer.startGroup(flags & 1, (flags & 0b10001) != 0b10000);
                if (changed) {
                    // The nested kind-0 body is wrapped by composableLambda under a fixed key and
                    // receives the same params and states, so both levels read the same state
                    // objects.
                    CardComposables.drawTitledSection(StringDecoder.decodeString(-3335035355497988846L),
                    ComposableLambdas.composableLambda(-1110381682, new LambdaBody(params, stateOne, stateTwo, stateThree, 0), composer), composer, 54);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
