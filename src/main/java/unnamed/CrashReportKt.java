/*
 * Renders hook-check results as Compose UI and runs the suspending check that produces them.
 * `sendReport` checks one hook item against a `DexKitBridge`. It sends start, resolved or failed
 * events to a `ReportChannel` and returns a `SuccessReport` or a `FailureReport`. `CopyReport`
 * turns `FailureReport` entries into numbered plain text through `exceptionLabel` and
 * `sanitizeMessage`. `ReportList` and `SectionHeader` draw item lists and tinted titles.
 * `ShareReport` remembers form state and composes its content into a given View. `AppInfo.info`
 * must be set before `ShareReport` runs.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.luckypray.dexkit.DexKitBridge;

/**
 * Stateless holder of top-level functions; its only shared state is the static fields below, used
 * by `sanitizeMessage` and by the failure log in `sendReport`.
 */
public abstract class CrashReportKt {

    /**
     * Tag passed to `Logger.logErrorWithThrowable` when `sendReport` takes its failure path.
     */
    public static final String logTag = EncodedStrings.decode(-3336327015372653294L);
    public static final SuspendLock helper = new SuspendLock();
    /**
     * Lazily built search string for `sanitizeMessage`; the synchronized lazy runs the factory at
     * most once, on the first `getValue()`, and every later call reuses that value.
     */
    public static final LazyValue lazyReplacement;

    static {
        IndexedLambda replacementFactory = new IndexedLambda(24);
        lazyReplacement = new SynchronizedLazy(replacementFactory);
    }

    public static final void ReportList(List entries, Composer $composer, int $changed) {
        Alignment contentAlignment = ChatUiHelper.START_HORIZONTAL;
        $composer.startRestartGroup(1799601644);
        EncodedStrings.decode(-3336863151845245678L);
        // Packs the change state of `entries` into the low two-bit slot: 4 when the composer saw a
        // new value, 2 when it is unchanged, combined with the caller's `$changed` bits.
        int $dirty = $changed | ($composer.changed(entries) ? 4 : 2);
        // The body runs unless `entries` is marked unchanged and bit 0 is clear; for example,
        // `$dirty` equal to 2 gives `(2 & 3) == 2`, so the group is skipped.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            Modifier clipped = Clipping.clip(Modifiers.EMPTY, RoundedShapes.rounded(8.0F));
            Palette theme = ThemeHolder.INSTANCE;
            Modifier container = Paddings.padded(RequestFactory.background(clipped,
                    ColorUtils.withAlpha(0.64F, ThemeHolder.INSTANCE.iconColor), RequestFactory.RECTANGLE_SHAPE),
                    14.0F, 12.0F);
            ArrangementSpec arrangement = new ArrangementSpec(10.0F, true, new SpacingAlignment(4));
            EncodedStrings.decode(-3336863766025569006L);
            MeasurePolicy measurePolicy = LayoutFactory.createLayout(arrangement, contentAlignment, $composer, 6);
            EncodedStrings.decode(-3336864234177004270L);
            // The outer column node is built in order: measure policy, composition locals, key
            // hash, then the combined modifier, each written through `NodeUpdater` onto the
            // current node.
            int hashKey = Long.hashCode($composer.compoundKeyHash);
            LocalMap localCompositionLocals = $composer.currentCompositionLocalMap();
            Modifier combinedModifier = JsonFactory.composedModifier($composer, container);
            ConstantsHolder2.DEFAULT.getClass();
            NodeFactory nodeFactory = Keys.CONSTRUCTOR;
            EncodedStrings.decode(-3336864590659289838L);
            $composer.startReusableNode();
            // On first composition a new layout node is created; on recomposition the existing
            // node is reused and only its properties are updated below.
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(Keys.SET_MEASURE_POLICY, $composer, measurePolicy);
            NodeUpdater.set(Keys.SET_DENSITY, $composer, localCompositionLocals);
            Integer boxedHashKey = hashKey;
            NodeUpdater.set(Keys.SET_COMPOSITE_KEY_HASH, $composer, boxedHashKey);
            NodeUpdater.apply($composer, Keys.APPLY_KEY_HASH);
            NodeUpdater.set(Keys.SET_MODIFIER, $composer, combinedModifier);
            EncodedStrings.decode(-3336864942846608110L);
            EncodedStrings.decode(-3336865063105692398L);
            TextViews.text(EncodedStrings.decode(-3336865222019482350L), null,
                    ThemeHolder.INSTANCE.textColor, ComposeViews.packIntAsFloat(14), FontWeights.headerWeight, null, 0L, 0L,
                    0, false, 0, 0, null, $composer, 1597446, 0, 262058);
            // Wraps the per-entry loop in a replace group so that a change in the number of
            // entries replaces this block as a whole.
            $composer.startReplaceGroup(-1703286639);
            EncodedStrings.decode(-3336865247789286126L);
            Iterator iterator = entries.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                DexKitHook dexKitHook = null;
                // `index` goes negative only if `index + 1` overflowed past `Integer.MAX_VALUE`;
                // the helper reports that, and the `throw null` that follows ends the branch for
                // the compiler.
                if (index < 0) {
                    ListHelpers.throwIndexOverflow();
                    throw null;
                }
                // Every element must be a `HookItem`; any other element makes this cast throw
                // `ClassCastException` during composition.
                HookItem item = (HookItem) next;
                // Every entry after the first is preceded by a divider.
                if (index > 0) {
                    $composer.startReplaceGroup(-706208174);
                    EncodedStrings.decode(-3336865312213795566L);
                    Palette dividerTheme = ThemeHolder.INSTANCE;
                    Dividers.draw(null, 0.0F, ThemeHolder.INSTANCE.outline, $composer, 0, 3);
                } else {
                    $composer.startReplaceGroup(-417571745);
                }
                // Closes whichever of the two replace groups was opened above. The distinct group
                // keys let the divider group be swapped in or out when an entry moves to or from
                // the first position.
                $composer.end(false);
                ArrangementSpec itemArrangement = new ArrangementSpec(2.0F, true, new SpacingAlignment(4));
                EncodedStrings.decode(-3336865368048370414L);
                Modifier emptyModifier = Modifiers.EMPTY;
                // Each entry gets its own column node with 2.0F spacing, built with the same
                // node-creation sequence as the outer container.
                MeasurePolicy itemMeasurePolicy = LayoutFactory.createLayout(itemArrangement, contentAlignment,
                        $composer, 6);
                EncodedStrings.decode(-3336865836199805678L);
                int hashKeyItem = Long.hashCode($composer.compoundKeyHash);
                LocalMap localCompositionLocalsItem = $composer.currentCompositionLocalMap();
                Modifier combinedModifierItem = JsonFactory.composedModifier($composer, emptyModifier);
                ConstantsHolder2.DEFAULT.getClass();
                NodeFactory nodeFactoryItem = Keys.CONSTRUCTOR;
                EncodedStrings.decode(-3336866192682091246L);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(nodeFactoryItem);
                } else {
                    $composer.useNode();
                }
                NodeUpdater.set(Keys.SET_MEASURE_POLICY, $composer, itemMeasurePolicy);
                NodeUpdater.set(Keys.SET_DENSITY, $composer, localCompositionLocalsItem);
                Integer boxedHashKeyItem = hashKeyItem;
                NodeUpdater.set(Keys.SET_COMPOSITE_KEY_HASH, $composer, boxedHashKeyItem);
                NodeUpdater.apply($composer, Keys.APPLY_KEY_HASH);
                NodeUpdater.set(Keys.SET_MODIFIER, $composer, combinedModifierItem);
                EncodedStrings.decode(-3336866544869409518L);
                EncodedStrings.decode(-3336866665128493806L);
                if (item instanceof DexKitHook) {
                    dexKitHook = (DexKitHook) item;
                }
                // A `DexKitHook` shows its parameter summary as the first, larger line; any other
                // `HookItem` shows its label there, so for such items the label appears twice.
                String summary = dexKitHook != null ? dexKitHook.getParameterSummary() : item.getLabel();
                Palette textTheme = ThemeHolder.INSTANCE;
                TextViews.text(summary, null, ThemeHolder.INSTANCE.textColor, ComposeViews.packIntAsFloat(13), null,
                        null, 0L, 0L, 2, false, 2, 0, null, $composer, 24576, 24960, 241642);
                // Second line: the label again, in the theme's surface colour, at size 11 with
                // centre alignment.
                String label = item.getLabel();
                long labelColor = ThemeHolder.INSTANCE.surfaceColor;
                Alignment centre = Alignments.CENTER;
                TextViews.text(label, null, labelColor, ComposeViews.packIntAsFloat(11), null, centre, 0L,
                        0L, 0, false, 0, 0, null, $composer, 24576, 0, 261994);
                // Ends this entry's node group; `index` only advances after the node is closed, so
                // the next pass sees a consistent group structure.
                $composer.end(true);
                index = nextIndex;
            }
            // The first call closes the replace group opened before the loop, and the second
            // closes the outer column node.
            $composer.end(false);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        // A non-null scope means this composition read observable state; storing the restart block
        // lets Compose call `ReportList` again with the same `entries` and `$changed`.
        RestartScope scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ReportListRecompose($changed, entries);
        }
    }

    /**
     * Draws `title` as text inside a rounded box whose background is `color` at 8% alpha, using
     * the theme's text colour for the glyphs.
     */
    public static final void SectionHeader(String title, long color, Composer $composer, int $changed) {
        $composer.startRestartGroup(-457637296);
        EncodedStrings.decode(-3336862486125314798L);
        // `title` takes the first slot (4 changed, 2 unchanged) and `color` the next slot (32
        // changed, 16 unchanged).
        int $dirty = $changed | ($composer.changed(title) ? 4 : 2) | ($composer.changed(color) ? 32 : 16);
        // Mask 0x13 keeps bit 0 and the low bit of each slot; the value 18 equals 2 + 16, meaning
        // both parameters are unchanged and no forced run, which is the only case that skips.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            Modifier modifier = Paddings.padded(RequestFactory.background(Clipping.clip(
                    Modifiers.EMPTY, RoundedShapes.rounded(8.0F)), ColorUtils.withAlpha(0.08F, color),
                    RequestFactory.RECTANGLE_SHAPE), 14.0F, 12.0F);
            Palette theme = ThemeHolder.INSTANCE;
            // `$dirty & 0xe` forwards the change bits of `title` into the text call's first slot,
            // so the inner text can skip when only `color` changed.
            TextViews.text(title, modifier, ThemeHolder.INSTANCE.textColor, ComposeViews.packIntAsFloat(14), null,
                    null, 0L, 0L, 0, false, 0, 0, null, $composer, $dirty & 0xe | 0x6000, 0, 262120);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Captures `title` and `color` so a restart rebuilds the header with the same
            // arguments.
            scopeUpdate.block = new SectionHeaderRecompose($changed, title, color);
        }
    }

    /**
     * Shows the entries as numbered plain text and a copy button. Entries must be FailureReport
     * instances.
     */
    public static final void CopyReport(List entries, Action onCopy, Composer $composer, int $changed) {
        // The numbered text is rebuilt on every run of the body because the `StringBuilder` is not
        // remembered; only the change flags of `entries` and `onCopy` decide whether the body
        // runs.
        $composer.startRestartGroup(1009190567);
        EncodedStrings.decode(-3336860037993956078L);
        // `onCopy` is compared by instance, so a new lambda object on each call forces the body to
        // run again.
        int $dirty = $changed | ($composer.changed(entries) ? 4 : 2)
                | ($composer.changedInstance(onCopy) ? 32 : 16);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            Modifier clipped = Clipping.clip(Modifiers.EMPTY, RoundedShapes.rounded(8.0F));
            Palette theme = ThemeHolder.INSTANCE;
            Modifier container = Paddings.paddingAll(Borders.border(RequestFactory.background(clipped,
                    ColorUtils.withAlpha(0.07F, ThemeHolder.INSTANCE.subtitleColor), RequestFactory.RECTANGLE_SHAPE),
                    1.0F, ColorUtils.withAlpha(0.18F, ThemeHolder.INSTANCE.subtitleColor), RoundedShapes.rounded(8.0F)),
                    12.0F);
            ArrangementSpec arrangement = new ArrangementSpec(8.0F, true, new SpacingAlignment(4));
            EncodedStrings.decode(-3336860682239050478L);
            MeasurePolicy measurePolicy = LayoutFactory.createLayout(arrangement, ChatUiHelper.START_HORIZONTAL,
                    $composer, 6);
            EncodedStrings.decode(-3336861150390485742L);
            int hashKey = Long.hashCode($composer.compoundKeyHash);
            LocalMap localCompositionLocals = $composer.currentCompositionLocalMap();
            Modifier combinedModifier = JsonFactory.composedModifier($composer, container);
            ConstantsHolder2.DEFAULT.getClass();
            NodeFactory nodeFactory = Keys.CONSTRUCTOR;
            EncodedStrings.decode(-3336861506872771310L);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(Keys.SET_MEASURE_POLICY, $composer, measurePolicy);
            NodeUpdater.set(Keys.SET_DENSITY, $composer, localCompositionLocals);
            Integer boxedHashKey = hashKey;
            NodeUpdater.set(Keys.SET_COMPOSITE_KEY_HASH, $composer, boxedHashKey);
            NodeUpdater.apply($composer, Keys.APPLY_KEY_HASH);
            NodeUpdater.set(Keys.SET_MODIFIER, $composer, combinedModifier);
            EncodedStrings.decode(-3336861859060089582L);
            EncodedStrings.decode(-3336861979319173870L);
            TextViews.text(EncodedStrings.decode(-3336862314326622958L), null,
                    ThemeHolder.INSTANCE.subtitleColor, ComposeViews.packIntAsFloat(14), FontWeights.accentWeight, null, 0L, 0L,
                    0, false, 0, 0, null, $composer, 1597446, 0, 262058);
            // Each entry is rendered in four parts: number and title, item key, exception label,
            // then the error message with an encoded suffix appended.
            StringBuilder builder = new StringBuilder();
            Iterator iterator = entries.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // Guards against overflow of the running counter, as in `ReportList`.
                if (index < 0) {
                    ListHelpers.throwIndexOverflow();
                    throw null;
                }
                // Cast requires `FailureReport` elements; a `SuccessReport` or null in `entries`
                // throws here.
                FailureReport entry = (FailureReport) next;
                // Numbering starts at 1 because `nextIndex` is used; two entries yield lines
                // beginning with 1 and 2.
                builder.append(nextIndex + EncodedStrings.decode(-3336862335801459438L) + entry.title + "\n");
                builder.append(EncodedStrings.decode(-3336862348686361326L) + entry.itemKey + "\n");
                builder.append(EncodedStrings.decode(-3336862391636034286L) + exceptionLabel(entry.error)
                        + "\n");
                StringBuilder errorLine = new StringBuilder().append(EncodedStrings.decode(-3336862447470609134L));
                // A null exception message is replaced by an encoded placeholder before
                // sanitizing, because `sanitizeMessage` reads its argument as a non-null string.
                String message = entry.error.getMessage();
                if (message == null) {
                    message = EncodedStrings.decode(-3336862468945445614L);
                }
                // Only the message line is sanitized; the title, item key and exception label are
                // appended unchanged.
                builder.append(errorLine.append(sanitizeMessage(message))
                        .append(EncodedStrings.decode(-3336862473240412910L)).toString());
                index = nextIndex;
            }
            String reportText = builder.toString();
            // The finished text is handed to the card's content lambda, which displays it as one
            // block.
            ContentCards.card(null,
                    ComposableLambda.composableLambda(-1475399634, new ReportTextContent(reportText, 0, (byte) 0),
                            $composer),
                    $composer, 48);
            // `$dirty >> 3 & 0xe` moves the change bits of `onCopy` down into the button's own
            // change slot; pressing the button calls `onCopy`, and this function does not copy
            // anything itself.
            ActionButtons.outlined($dirty >> 3 & 0xe | 0x30000000, null, null, ActionButtons.captureLabel,
                    onCopy, $composer, null, null, false);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new IndexedRestart($changed, 13, entries, onCopy);
        }
    }

    /**
     * Builds an export file name by joining an encoded prefix to the last 16 characters of a
     * second decoded string, after a case-sensitive replacement (`ignoreCase` false) within it.
     */
    public static final String reportFileName() {
        return EncodedStrings.decode(-3336870869901476590L)
                .concat(StringUtils.takeLast(16,
                        StringsKt.replace(DecodeUtils.decode(-3336870891376313070L),
                                EncodedStrings.decode(-3336870951505855214L),
                                EncodedStrings.decode(-3336870960095789806L), false)));
    }

    public static final void ShareReport(Context context, View composeView, List entries, List itemMap,
            Set expandedGroups, TaskScope scope, Action onToast, Composer $composer, int $changed) {
        // Arguments are null-checked before any composition starts; `getClass()` on `composeView`,
        // `entries`, `scope` and `onToast` throws `NullPointerException` for a null value.
        SerialUtils.checkNotNull(-3336857418063905518L, context, -3336857452423643886L);
        composeView.getClass();
        EncodedStrings.decode(-3336857499668284142L);
        entries.getClass();
        SerialUtils.checkNotNull(-3336857559797826286L, itemMap, -3336857611337433838L);
        scope.getClass();
        EncodedStrings.decode(-3336857637107237614L);
        onToast.getClass();
        $composer.startRestartGroup(1771581333);
        EncodedStrings.decode(-3336857671466975982L);
        // Seven parameters fill seven 3-bit slots starting at bit 1; each slot holds its low value
        // when unchanged and the next power of two when changed.
        int $dirty = $changed | ($composer.changedInstance(context) ? 4 : 2)
                | ($composer.changedInstance(composeView) ? 32 : 16)
                | ($composer.changed(entries) ? 256 : 128) | ($composer.changed(itemMap) ? 2048 : 1024)
                | ($composer.changed(expandedGroups) ? 16384 : 8192)
                | ($composer.changed(scope) ? 131072 : 65536)
                | ($composer.changedInstance(onToast) ? 1048576 : 524288);
        // Mask 0x92493 keeps bit 0 and the low bit of every slot; 599186 is
        // 2+16+128+1024+8192+65536+524288, so only all-unchanged parameters with no forced run
        // skip the body.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x92493) != 599186)) {
            $composer.startDefaults();
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            }
            $composer.endDefaults();
            InstallInfo installInfo = AppInfo.info;
            // `AppInfo.info` must be initialised before this composable runs; otherwise
            // composition fails here with an uninitialised-property error.
            if (installInfo == null) {
                ObjectUtils.throwUninitialized(EncodedStrings.decode(-3336554270682219246L));
                throw null;
            }
            int ordinal = installInfo.source.ordinal();
            // Picks one of three encoded labels from the install source ordinal: 0 and 1 each have
            // their own label, and any other ordinal, such as 2, falls to the last one.
            String installerLabel = ordinal != 0
                    ? ordinal != 1 ? EncodedStrings.decode(-3336858934187361006L)
                    : EncodedStrings.decode(-3336858908417557230L)
                    : EncodedStrings.decode(-3336858921302459118L);
            EncodedStrings.decode(-3336858955662197486L);
            // The seven remembered values below are read positionally from the slot table, so
            // their order must stay the same on every composition or the casts will get the wrong
            // objects.
            Object remembered = $composer.rememberedValue();
            EmptySlot empty = SlotMarkers.EMPTY;
            if (remembered == empty) {
                // The first state starts as `DefaultSelection.INSTANCE`; the next three hold
                // strings seeded from encoded constants and live for as long as this composition
                // does.
                remembered = StateFactory.mutableStateOf(DefaultSelection.INSTANCE);
                $composer.updateRememberedValue(remembered);
            }
            MutableState primaryField = (MutableState) remembered;
            EncodedStrings.decode(-3336859105986052846L);
            Object remembered2 = $composer.rememberedValue();
            if (remembered2 == empty) {
                remembered2 = StateFactory.mutableStateOf(EncodedStrings.decode(-3336859256309908206L));
                $composer.updateRememberedValue(remembered2);
            }
            MutableState secondaryField = (MutableState) remembered2;
            EncodedStrings.decode(-3336859277784744686L);
            Object remembered3 = $composer.rememberedValue();
            if (remembered3 == empty) {
                remembered3 = StateFactory.mutableStateOf(EncodedStrings.decode(-3336859428108600046L));
                $composer.updateRememberedValue(remembered3);
            }
            MutableState tertiaryField = (MutableState) remembered3;
            EncodedStrings.decode(-3336859432403567342L);
            Object remembered4 = $composer.rememberedValue();
            if (remembered4 == empty) {
                remembered4 = StateFactory.mutableStateOf(EncodedStrings.decode(-3336859582727422702L));
                $composer.updateRememberedValue(remembered4);
            }
            MutableState quaternaryField = (MutableState) remembered4;
            EncodedStrings.decode(-3336859587022389998L);
            Object remembered5 = $composer.rememberedValue();
            if (remembered5 == empty) {
                // Integer state starting at 0 and handed to the content lambda; writes to it are
                // observable and cause recomposition of readers.
                remembered5 = new IntState(0);
                $composer.updateRememberedValue(remembered5);
            }
            IntState snapshotTrigger = (IntState) remembered5;
            EncodedStrings.decode(-3336859737346245358L);
            Object remembered6 = $composer.rememberedValue();
            if (remembered6 == empty) {
                // A plain `LinkedHashMap` has no snapshot observation, so writes to it keep data
                // across recompositions without triggering any.
                remembered6 = new LinkedHashMap();
                $composer.updateRememberedValue(remembered6);
            }
            LinkedHashMap draftStorage = (LinkedHashMap) remembered6;
            EncodedStrings.decode(-3336859887670100718L);
            Object remembered7 = $composer.rememberedValue();
            if (remembered7 == empty) {
                // The file name is computed once on first composition; later recompositions keep
                // the stored value, including any edits made through this state.
                remembered7 = StateFactory.mutableStateOf(reportFileName());
                $composer.updateRememberedValue(remembered7);
            }
            MutableState exportFileName = (MutableState) remembered7;
            // All remembered state, the captured arguments and the install label are bundled into
            // one lambda composed into `composeView`; the mask forwards the change bits of
            // `composeView` to the callee.
            ComposeViews.composeInView(composeView, null,
                    ComposableLambda.composableLambda(245274419,
                            new ShareReportContent(entries, installerLabel, primaryField, quaternaryField,
                                    secondaryField, tertiaryField, snapshotTrigger, context, exportFileName, onToast,
                                    scope, itemMap, expandedGroups, draftStorage),
                            $composer),
                    $composer, $dirty >> 3 & 0xe | 0x180);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Captures every argument so that a restart repeats the call with identical inputs and
            // the original `$changed`.
            scopeUpdate.block = new ShareReportRecompose(context, composeView, entries, itemMap, expandedGroups,
                    scope, onToast, $changed, 0);
        }
    }

    /**
     * Applies six rewrites in a fixed order: two literal replacements, then four regex passes.
     * Each pass reads the output of the one before it, so reordering them changes which text the
     * later patterns can match.
     */
    public static final String sanitizeMessage(String rawMessage) {
        EncodedStrings.decode(-3336868937166193390L);
        // The inner replacement runs first; the outer one searches for the lazily built string
        // from `lazyReplacement`, so its factory runs on the first call here.
        String replaced = StringsKt.replace(StringsKt.replace(rawMessage,
                EncodedStrings.decode(-3336868962935997166L), EncodedStrings.decode(-3336869031655473902L), false),
                (String) lazyReplacement.getValue(), EncodedStrings.decode(-3336869117554819822L), false);
        // Each pattern is compiled again on every call, and the text is replaced at all matches,
        // not only the first.
        Pattern pattern = ObfuscationHelpers.compileDecodedPattern(-3336869147619590894L);
        String replacement = EncodedStrings.decode(-3336869306533380846L);
        String step1 = pattern.matcher(replaced).replaceAll(replacement);
        step1.getClass();
        Pattern pattern2 = ObfuscationHelpers.compileDecodedPattern(-3336869392432726766L);
        String replacement2 = EncodedStrings.decode(-3336869538461614830L);
        String step2 = pattern2.matcher(step1).replaceAll(replacement2);
        step2.getClass();
        Pattern pattern3 = ObfuscationHelpers.compileDecodedPattern(-3336869624360960750L);
        String replacement3 = EncodedStrings.decode(-3336869774684816110L);
        String step3 = pattern3.matcher(step2).replaceAll(replacement3);
        step3.getClass();
        Pattern pattern4 = ObfuscationHelpers.compileDecodedPattern(-3336869882058998510L);
        String replacement4 = EncodedStrings.decode(-3336870431814812398L);
        String step4 = pattern4.matcher(step3).replaceAll(replacement4);
        step4.getClass();
        return step4;
    }

    /**
     * Suspending state machine. It returns null for items that are not DexKitHook, a SuccessReport
     * when every check passes, and otherwise a FailureReport holding the failure.
     */
    public static final Object sendReport(HookItem item, DexKitBridge bridge, ReportChannel channel,
            Continuation3 $completion) {
        DexKitSearchContinuation continuation;
        resolved: {
            // Reuses the caller's continuation only when it is this function's own type and bit 31
            // of its label is set, which marks a resumption rather than a fresh call.
            if ($completion instanceof DexKitSearchContinuation) {
                continuation = (DexKitSearchContinuation) $completion;
                int resumeLabel = continuation.label;
                if ((resumeLabel & 0x80000000) != 0) {
                    // Subtracting `Integer.MIN_VALUE` clears bit 31 and keeps the stored state;
                    // for example, 0x80000002 becomes 2, so execution resumes after the success
                    // send.
                    continuation.label = resumeLabel - Integer.MIN_VALUE;
                    break resolved;
                }
            }
            // A fresh call wraps `$completion` in a new continuation whose label starts at 0.
            continuation = new DexKitSearchContinuation($completion);
        }
        Object result = continuation.result;
        int label = continuation.label;
        // Each `send` may return this marker; the function then returns it at once and is later
        // re-entered with the same continuation and an advanced label.
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Exception error;
        String parameterSummary;
        String itemParam;
        // Labels: 1 = start event sent, 2 = success event sent, 3 = failure event sent.
        failureSent: {
            failed: {
                succeeded: {
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                // Label 3: the failure event has been delivered, so the saved
                                // error, name and summary are restored and the `FailureReport` is
                                // built below.
                                if (label == 3) {
                                    error = continuation.savedError;
                                    itemParam = continuation.savedName;
                                    parameterSummary = continuation.savedSummary;
                                    Results.throwOnFailure(result);
                                    break failureSent;
                                }
                                // Any label outside 0 to 3 signals a corrupted state machine and
                                // throws.
                                SharedLambda.throwIllegalState(EncodedStrings.decode(-3336872454744408814L));
                                return null;
                            }
                            // Label 2 resumes after the resolved event; a failure carried in
                            // `result` is routed to the failure path instead of the success
                            // report.
                            Map savedMap = (Map) continuation.savedError;
                            itemParam = continuation.savedName;
                            parameterSummary = continuation.savedSummary;
                            channel = continuation.savedChannel;
                            try {
                                Results.throwOnFailure(result);
                                break succeeded;
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        }
                        // Label 1 resumes after the start event; the saved item and bridge are
                        // restored before the checks run.
                        itemParam = continuation.savedName;
                        parameterSummary = continuation.savedSummary;
                        channel = continuation.savedChannel;
                        DexKitBridge savedBridge = continuation.savedBridge;
                        HookItem savedItem = continuation.savedItem;
                        try {
                            Results.throwOnFailure(result);
                            bridge = savedBridge;
                            item = savedItem;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    } else {
                        // A failure already present in `result` on a fresh call is rethrown
                        // outside any `try`, so it reaches the caller without being reported.
                        Results.throwOnFailure(result);
                        // Items that are not a `DexKitHook` get a toast and a null result, with no
                        // events sent.
                        if (!(item instanceof DexKitHook)) {
                            ToastHelper.showToast(EncodedStrings.decode(-3336871514146570990L));
                            return null;
                        }
                        parameterSummary = ((DexKitHook) item).getParameterSummary();
                        itemParam = item.getLabel();
                        try {
                            StringPair3 hookData = new StringPair3(itemParam, parameterSummary);
                            // Everything needed after a possible suspension is stored on the
                            // continuation before the label is advanced and `send` is called.
                            continuation.savedItem = item;
                            continuation.savedBridge = bridge;
                            continuation.savedChannel = channel;
                            continuation.savedSummary = parameterSummary;
                            continuation.savedName = itemParam;
                            continuation.label = 1;
                            // The start event carries the label and parameter summary; the checks
                            // below run only after it is delivered.
                            if (channel.send(continuation, hookData) == suspended) {
                                return suspended;
                            }
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    }
                    // Any `Exception` thrown by the checks below leads to the failure path; an
                    // `Error` is not caught and propagates.
                    try {
                        // A `StaticHook` resolves against the shared lazy target; any other item
                        // registers a visitor that forwards its results to `channel`, then binds
                        // to the bridge.
                        if (item instanceof StaticHook) {
                            ((StaticHook) item).resolve((HookTarget) HookTargets.lazyTarget.getValue());
                        } else {
                            ((DexKitHook) item).addResultVisitor(bridge, new ChannelForwarder(2, channel));
                            item.initBridge(bridge);
                        }
                        // Items that are also a `DiskLruCacheFactory` run `prepare()` before
                        // registration.
                        if (item instanceof DiskLruCacheFactory) {
                            ((DiskLruCacheFactory) item).prepare();
                        }
                        ItemRegistry registry = ItemRegistry.INSTANCE;
                        // The item is registered before the lookups below, since `getFileHashes`
                        // and `getResultFor` query the registry for this item.
                        registry.register(item);
                        LinearScrollNode preFilterNode;
                        if (item instanceof LinearScrollNode) {
                            preFilterNode = (LinearScrollNode) item;
                        } else {
                            preFilterNode = null;
                        }
                        if (preFilterNode != null) {
                            preFilterNode.onPreFilter();
                        }
                        // Three checks run in order, each throwing with the label or payload
                        // attached: hashes must exist, `findMissing` must return an empty
                        // collection, and the lookup result must be enabled.
                        Map map = registry.getFileHashes(item);
                        if (map == null) {
                            String message = EncodedStrings.decode(-3336871621520753390L) + itemParam;
                            throw new IllegalStateException(message.toString());
                        }
                        if (!item.findMissing(map).isEmpty()) {
                            String message = EncodedStrings.decode(-3336871814794281710L) + itemParam;
                            throw new IllegalStateException(message.toString());
                        }
                        LookupResult resultFor = registry.getResultFor(item,
                                EncodedStrings.decode(-3336872016657744622L));
                        if (!resultFor.enabled) {
                            String message = EncodedStrings.decode(-3336872089672188654L) + resultFor.payload;
                            throw new IllegalStateException(message.toString());
                        }
                        LinearScrollNode postFilterNode;
                        if (item instanceof LinearScrollNode) {
                            postFilterNode = (LinearScrollNode) item;
                        } else {
                            postFilterNode = null;
                        }
                        if (postFilterNode != null) {
                            // The post-filter hook runs only after every check passed; the
                            // pre-filter hook ran before the lookups.
                            postFilterNode.onPostFilter();
                        }
                        ResolvedEvent resolvedEvent = new ResolvedEvent(itemParam, parameterSummary);
                        // The item and bridge are cleared because the label 2 path never reads
                        // them; only the channel, name and summary are kept across suspension.
                        continuation.savedItem = null;
                        continuation.savedBridge = null;
                        continuation.savedChannel = channel;
                        continuation.savedSummary = parameterSummary;
                        continuation.savedName = itemParam;
                        continuation.savedError = null;
                        // Label 2 is set before sending so that a suspended send resumes straight
                        // into the success return.
                        continuation.label = 2;
                        if (channel.send(continuation, resolvedEvent) == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                // The `catch` here would move a failure from constructing the success report onto
                // the failure path.
                try {
                    return new SuccessReport(itemParam, parameterSummary);
                } catch (Exception e) {
                    error = e;
                }
            }
            // Failure path: log, send a FailedEvent, then return a FailureReport carrying the error.
            // If this send throws, the exception propagates to the caller.
            ReportSink sink = channel;
            Logger logger = Logger.INSTANCE;
            StringBuilder logMsg = new StringBuilder();
            // The log line joins an encoded prefix, the label, an encoded separator and the
            // summary, and attaches the exception.
            StringBuilders.appendDecoded(-3336872287240684270L, logMsg, itemParam);
            String message = logMsg.append(EncodedStrings.decode(-3336872390319899374L)).append(parameterSummary)
                    .toString();
            logger.getClass();
            Logger.logErrorWithThrowable(CrashReportKt.logTag, message, error);
            FailedEvent failedEvent = new FailedEvent(itemParam, parameterSummary, error);
            // Only the name, summary and error are needed after the failed event, so the item,
            // bridge and channel references are dropped before suspending.
            continuation.savedItem = null;
            continuation.savedBridge = null;
            continuation.savedChannel = null;
            continuation.savedSummary = parameterSummary;
            continuation.savedName = itemParam;
            continuation.savedError = error;
            continuation.label = 3;
            if (sink.send(continuation, failedEvent) == suspended) {
                return suspended;
            }
        }
        // Reached directly after a non-suspending failure send, or on a label 3 resumption.
        return new FailureReport(itemParam, parameterSummary, error);
    }

    /**
     * Returns a short label for an exception: the first non-null value obtained from a sequence
     * that starts at `err`, otherwise an upper-cased form of the class's simple name.
     */
    public static final String exceptionLabel(Exception err) {
        EncodedStrings.decode(-3336870964390757102L);
        err.getClass();
        // `generateSequence` starts at `err` and steps with the first lambda until it yields null;
        // `mapNotNull` with the second lambda drops nulls, and `firstOrNull` stops at the first
        // value found.
        String label = (String) FlowUtils.firstOrNull(SequenceUtils.mapNotNull(
                kotlin.sequences.SequencesKt.generateSequence(err, new ExceptionLambda(12)), new ExceptionLambda(13)));
        // A null result here means no element of the sequence produced a label.
        if (label == null) {
            // Falls back to an upper-cased form of the exception's class name.
            String simpleName = err.getClass().getSimpleName();
            EncodedStrings.decode(-3336870990160560878L);
            Pattern pattern = ObfuscationHelpers.compileDecodedPattern(-3336871071764939502L);
            String replacement = EncodedStrings.decode(-3336871136189448942L);
            String normalized = pattern.matcher(simpleName).replaceAll(replacement);
            normalized.getClass();
            // `Locale.ROOT` makes the upper-casing independent of the device language, so a
            // lowercase `i` never turns into a dotted capital.
            String upper = normalized.toUpperCase(Locale.ROOT);
            EncodedStrings.decode(-3336871161959252718L);
            upper.getClass();
            // An anonymous exception class has an empty simple name, so the result would be blank;
            // that case returns an encoded fallback instead.
            return StringUtils.isBlank(upper) ? EncodedStrings.decode(-3336871234973696750L) : upper;
        }
        return label;
    }
}
