/*
 * Packs many small two-argument callbacks into one class, with the body picked by the stored tag
 * on each call. Cases 0 to 2 edit the timeouts map of a TimeoutRegistry and call its
 * notifyChanged. Case 3 logs a message together with a throwable. Case 4 joins text for a context
 * element. All other cases are Composer callbacks that either draw, log or paint, or only skip
 * their group. An instance holds nothing but n, so the same one can be invoked any number of
 * times; the registry cases change the map they are given.
 */
package unnamed;

import kotlin.Unit;

import java.util.Map;

/**
 * Runs one of several callback bodies, chosen by n at construction. Values 0 to 28 have their own
 * case, and any other value runs the default case. The types of o and o2 depend on n. Cases 0 to 2
 * take (TimeoutRegistry, String), case 3 takes (String, Throwable), case 4 takes (String,
 * ContextElement), and every other case takes (Composer, Integer). Arguments of the wrong type
 * throw ClassCastException.
 */
public final class CallbackDispatcher implements SuspendFunction2 {
    // Selects which of the callback bodies below invoke runs.
    public final int n;

    /**
     * n is stored unchecked, so a wrong tag shows up only when invoke runs, either as the default
     * body or as a ClassCastException from the casts.
     */
    public CallbackDispatcher(final int n) {
        this.n = n;
    }

    /**
     * The result type depends on the case: a Boolean for cases 0 to 2, a String for case 4 and
     * Unit for all others, so callers must cast to what their case produces.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Each case casts both arguments before doing anything else, so arguments that don't match
        // n throw before any map change, notification or drawing happens.
        switch (this.n) {
            case 0: {
                final TimeoutRegistry timeoutRegistry = (TimeoutRegistry) o;
                final String s = (String) o2;
                StringDecoder.decodeString(-3336911994213335790L);
                StringDecoder.decodeString(-3336912024278106862L);
                StringDecoder.decodeString(-3336905891064808174L);
                // A missing key leaves unit null, and null never equals INFO, so an absent key
                // removes nothing but still notifies and returns true.
                final NamedTimeout namedTimeout = (NamedTimeout) timeoutRegistry.timeouts.get(s);
                TimeoutKind unit;
                if (namedTimeout == null) {
                    unit = null;
                }
                else {
                    unit = namedTimeout.unit;
                }
                // Only INFO entries are removed; a DEFAULT entry under the same key stays in the
                // map, yet notifyChanged runs and true is returned either way.
                if (unit == TimeoutKind.INFO) {
                    timeoutRegistry.timeouts.remove(s);
                }
                timeoutRegistry.notifyChanged();
                return true;
            }
            case 1: {
                final TimeoutRegistry timeoutRegistry = (TimeoutRegistry) o;
                final String s = (String) o2;
                StringDecoder.decodeString(-3336911856774382318L);
                StringDecoder.decodeString(-3336911886839153390L);
                StringDecoder.decodeString(-3336905813755396846L);
                // Here notifyChanged runs before the map is checked, so anything it triggers still
                // sees the map without the entry that may be added below.
                timeoutRegistry.notifyChanged();
                final Map timeouts = timeoutRegistry.timeouts;
                final boolean containsKey = timeouts.containsKey(s);
                boolean b = false;
                // An INFO entry is added only when s is absent, and an existing entry of either
                // kind is kept. For example, the first call for a key returns true and a second
                // call for that key returns false.
                if (!containsKey) {
                    // The supplier is invoked only when inserting. Its result must be a Number,
                    // and longValue drops any fraction, so a supplied 2.9 is stored as 2.
                    final Object value = timeoutRegistry.timeoutSupplier.invoke();
                    b = true;
                    timeouts.put(s, new NamedTimeout(s, ((Number) value).longValue(), TimeoutKind.INFO));
                }
                return b;
            }
            case 2: {
                final TimeoutRegistry timeoutRegistry = (TimeoutRegistry) o;
                final String s = (String) o2;
                StringDecoder.decodeString(-3336911925493859054L);
                StringDecoder.decodeString(-3336911955558630126L);
                StringDecoder.decodeString(-3336905852410102510L);
                // Unlike case 1, this always writes: any existing entry for s, INFO or DEFAULT, is
                // replaced by a new DEFAULT entry holding a fresh supplier value, and true is
                // always returned.
                final Map timeouts = timeoutRegistry.timeouts;
                final Object value = timeoutRegistry.timeoutSupplier.invoke();
                timeouts.put(s, new NamedTimeout(s, ((Number) value).longValue(), TimeoutKind.DEFAULT));
                // Notification comes after the put, so whatever it triggers already sees the new
                // entry.
                timeoutRegistry.notifyChanged();
                return true;
            }
            case 3: {
                final String s = (String) o;
                final Throwable t = (Throwable) o2;
                // s goes through requireNonNullString before the concat below, since String.concat
                // throws NullPointerException on a null argument.
                Preconditions.requireNonNullString(-3336914970625671918L, s, -3336914996395475694L);
                // The message is a decoded prefix followed by s and is logged with t. Unit is
                // returned because this callback has no result.
                Logger4.log(StringDecoder.decodeString(-3336915022165279470L).concat(s), t);
                return Unit.INSTANCE;
            }
            case 4: {
                final String s = (String) o;
                final kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) o2;
                Object obj;
                // An empty accumulator yields just the element's text; otherwise the element
                // follows a comma and a space. For example, "" with element E gives "E", and then
                // "E" with F gives "E, F". A null s throws here.
                if (s.length() == 0) {
                    obj = element.toString();
                }
                else {
                    obj = s + ", " + element;
                }
                return obj;
            }
            case 5: {
                final Composer composer = (Composer) o;
                // (int) o2 unboxes through Integer, so a null o2 throws NullPointerException and a
                // non-Integer o2 throws ClassCastException.
                final int intValue = (int) o2;
                StringDecoder.decodeString(-3335322126169375470L);
                // shouldExecute gets bit 0 of the flags and whether the low two bits differ from
                // 2. For example, flags 6 give (0, false) and flags 3 give (1, true). Every
                // Composer case uses this shape: the body runs only when shouldExecute returns
                // true, and otherwise skipCurrentGroup is called.
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    final String text = StringDecoder.decodeString(-3335322723169829614L);
                    // Only the decoded text and the composer vary between these Logger.log calls;
                    // the trailing 6, 0 and 262142 match every such call here except case 26.
                    Logger.log(text, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                final Composer composer = (Composer) o;
                final int intValue = (int) o2;
                StringDecoder.decodeString(-3335323504853877486L);
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    // A new style is built on every run. Themes.current is read each time, so a
                    // change of theme is picked up on the next run.
                    final ListStyle style = JsonFactory.create();
                    final String text = StringDecoder.decodeString(-3335324260768121582L);
                    Drawing.draw(style, text, null, Themes.current.accent, composer, 48, 4);
                }
                else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                final Composer composer = (Composer) o;
                final int intValue = (int) o2;
                StringDecoder.decodeString(-3335325167006221038L);
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    // Same shape as case 5; only the decoded text differs.
                    final String text = StringDecoder.decodeString(-3335325918625497838L);
                    Logger.log(text, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                final Composer composer = (Composer) o;
                final int intValue = (int) o2;
                StringDecoder.decodeString(-3335597777170432750L);
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    final String text = StringDecoder.decodeString(-3335598481545069294L);
                    Logger.log(text, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                final Composer composer = (Composer) o;
                final int intValue = (int) o2;
                StringDecoder.decodeString(-3335598627573957358L);
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    final String text = StringDecoder.decodeString(-3335599336243561198L);
                    Logger.log(text, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                final Composer composer = (Composer) o;
                final int intValue = (int) o2;
                StringDecoder.decodeString(-3335594594599666414L);
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    final String text = StringDecoder.decodeString(-3335595290384368366L);
                    Logger.log(text, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                final Composer composer = (Composer) o;
                final int intValue = (int) o2;
                // Cases 11 to 15 have no body of their own: when shouldExecute returns true
                // nothing happens, and otherwise the group is only skipped.
                if (!composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                final Composer composer = (Composer) o;
                final int intValue = (int) o2;
                if (!composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                final Composer composer = (Composer) o;
                final int intValue = (int) o2;
                if (!composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                final Composer composer = (Composer) o;
                final int intValue = (int) o2;
                if (!composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                final Composer composer = (Composer) o;
                final int intValue = (int) o2;
                if (!composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                final Composer composer = (Composer) o;
                final int intValue = (int) o2;
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    // Calls paint on the shared Painter instance with 6 and the composer; this
                    // case decodes no string.
                    Painter.INSTANCE.paint(6, composer);
                }
                else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                final Composer composer = (Composer) o;
                final int intValue = (int) o2;
                StringDecoder.decodeString(-3335327464813724398L);
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    final String text = StringDecoder.decodeString(-3335328023159472878L);
                    Logger.log(text, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                final Composer composer = (Composer) o;
                final int intValue = (int) o2;
                // Like cases 11 to 15, cases 18 to 20 do nothing but skip the group when
                // shouldExecute returns false.
                if (!composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                final Composer composer = (Composer) o;
                final int intValue = (int) o2;
                if (!composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                final Composer composer = (Composer) o;
                final int intValue = (int) o2;
                if (!composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                final Composer composer = (Composer) o;
                final int intValue = (int) o2;
                StringDecoder.decodeString(-3335330776233509614L);
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    // Cases 21 to 23, like cases 17, 25 and 27, follow case 5 and differ only in
                    // the decoded text.
                    final String text = StringDecoder.decodeString(-3335331411888669422L);
                    Logger.log(text, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                final Composer composer = (Composer) o;
                final int intValue = (int) o2;
                StringDecoder.decodeString(-3335331519262851822L);
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    final String text = StringDecoder.decodeString(-3335332150623044334L);
                    Logger.log(text, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                final Composer composer = (Composer) o;
                final int intValue = (int) o2;
                StringDecoder.decodeString(-3335332172097880814L);
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    final String text = StringDecoder.decodeString(-3335332807753040622L);
                    Logger.log(text, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                final Composer composer = (Composer) o;
                final int intValue = (int) o2;
                StringDecoder.decodeString(-3335340182211887854L);
                // Apart from the decodeString call, the only call on the composer is
                // skipCurrentGroup when shouldExecute returns false.
                if (!composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                final Composer composer = (Composer) o;
                final int intValue = (int) o2;
                StringDecoder.decodeString(-3335329461973517038L);
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    final String text = StringDecoder.decodeString(-3335330097628676846L);
                    Logger.log(text, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                final Composer composer = (Composer) o;
                final int intValue = (int) o2;
                StringDecoder.decodeString(-3335330140578349806L);
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    final String text = StringDecoder.decodeString(-3335581426229936878L);
                    StringDecoder.decodeString(-3335581537899086574L);
                    StringDecoder.decodeString(-3335581555078955758L);
                    StringDecoder.decodeString(-3335581207186604782L);
                    StringDecoder.decodeString(-3335581245841310446L);
                    StringDecoder.decodeString(-3335581301675885294L);
                    StringDecoder.decodeString(-3335581361805427438L);
                    StringDecoder.decodeString(-3335581391870198510L);
                    // Of the decoded strings in this case, only text reaches Logger.log, and this
                    // call passes 0 where the other Logger.log calls pass 6.
                    Logger.log(text, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                final Composer composer = (Composer) o;
                final int intValue = (int) o2;
                StringDecoder.decodeString(-3335354888179909358L);
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    final String text = StringDecoder.decodeString(-3335355480885396206L);
                    Logger.log(text, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                final Composer composer = (Composer) o;
                final int intValue = (int) o2;
                StringDecoder.decodeString(-3335342913811088110L);
                // Same as case 24: besides decoding, only skipCurrentGroup can run.
                if (!composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            // Every n outside 0 to 28, negatives included, lands here. A bad tag does not fail at
            // once but casts o to Composer and runs this body.
            default: {
                final Composer composer = (Composer) o;
                final int intValue = (int) o2;
                StringDecoder.decodeString(-3335355510950167278L);
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    // Draws with a default modifier, no text and a zero color value, passing 48
                    // and 12 as the final ints where case 6 passes 48 and 4.
                    Drawing.draw(ComposeUiHelpers.defaultModifier(), null, null, 0L, composer, 48, 12);
                }
                else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
