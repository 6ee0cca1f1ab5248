/*
 * Builds an editing panel for a composer-driven UI, along with the text rules its edits follow.
 * applyEdit puts input into the current selection of the editor value. Unless the ListState is
 * enabled, it first strips tokens from the input through sanitize. It caps the result at 500
 * characters and reports either the new value or an error. renderPanel lays out the text field, a
 * chip row, a row of up to three mode buttons built with renderItem, and sections that show or
 * hide with the chosen mode; renderSection draws a titled header with action buttons. Each
 * composable method opens a restart group, packs per-parameter change flags into ints, skips its
 * body when nothing changed, and at the end stores a restart object that holds its arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class EditorComposables {
   /**
    * Ten fixed tokens. sanitize starts every token set from these before it adds tokens taken from
    * the entries, so they are stripped even when the entries list is empty.
    */
   public static final Set strippedTokens = ArrayUtils.setOf(new String[]{StringPool.decode(-3334857694175789806L),
         StringPool.decode(-3334857715650626286L), StringPool.decode(-3334857737125462766L),
         StringPool.decode(-3334857758600299246L), StringPool.decode(-3334857780075135726L),
         StringPool.decode(-3334857801549972206L), StringPool.decode(-3334857823024808686L),
         StringPool.decode(-3334857844499645166L), StringPool.decode(-3334857865974481646L),
         StringPool.decode(-3334857887449318126L)});

   /**
    * Replaces the selected text of value with input and calls exactly one of onValueChange or
    * onError, or neither when the input is empty after sanitizing. No arguments are checked for
    * null here.
    */
   public static final void applyEdit(ClickHandler value, Transform onValueChange, Transform onError, ListState state, List entries, String input) {
      String sanitized;
      // An enabled ListState takes the input verbatim; otherwise the input goes through the same
      // token stripping that sanitizeForOrigin uses for origins that map to a disabled state.
      if (!state.enabled) {
         sanitized = sanitize(input, entries);
      } else {
         sanitized = input;
      }

      // Empty input, for example input made only of stripped tokens and whitespace, ends the edit
      // without calling either callback.
      if (sanitized.length() == 0) {
         return;
      }

      String oldText = value.text;
      long oldSelection = value.selection;
      int rangeMarker = TextRange.ZERO_INDEX;
      // the selection is packed: start in the high 32 bits, end in the low 32 bits
      int rawStart = (int)(oldSelection >> 32);
      int rawEnd = (int)(oldSelection & 4294967295L);
      TextChecks.check(-3335297820949447406L, oldText, -3335297842424283886L);
      // The selection may be reversed or out of range, so it is ordered and clamped. For example,
      // a selection of (7, 2) on a 5-char text gives start 2 and end 5.
      int start = ClampUtils.clamp(Math.min(rawStart, rawEnd), 0, oldText.length());
      int end = ClampUtils.clamp(Math.max(rawStart, rawEnd), start, oldText.length());
      // never split a surrogate pair at either end of the replaced range
      int replaceStart = start;
      // Example: in "a😀b" the emoji fills indexes 1 and 2, and a selection starting at 2 moves
      // replaceStart back to 1, so the high surrogate is replaced too.
      if (start > 0 && start < oldText.length()) {
         replaceStart = start - 1;
         if (!Character.isHighSurrogate(oldText.charAt(replaceStart)) || !Character.isLowSurrogate(oldText.charAt(start))) {
            replaceStart = start;
         }
      }

      int replaceEnd = end;
      // A collapsed selection (a caret) inserts at the adjusted start and deletes nothing.
      // Otherwise a range end that falls between a high and a low surrogate is pushed one char
      // forward, so the whole pair is replaced.
      if (start == end) {
         replaceEnd = replaceStart;
      } else if (end > 0 && end < oldText.length() && Character.isHighSurrogate(oldText.charAt(end - 1)) && Character.isLowSurrogate(oldText.charAt(end))) {
         replaceEnd = end + 1;
      }

      // Example: "hello" with selection (1, 3) and input "XY" becomes "hXYlo".
      String newText = StringUtils.replaceRange(oldText, replaceStart, replaceEnd, sanitized).toString();
      EditResult result;
      // The limit counts UTF-16 chars of the whole new text, not only the inserted part.
      if (newText.length() > 500) {
         // On rejection the old text is kept, and the selection is clamped without reordering, so
         // its direction as given by the caller is preserved.
         int clampedStart = ClampUtils.clamp(rawStart, 0, oldText.length());
         int clampedEnd = ClampUtils.clamp(rawEnd, 0, oldText.length());
         String message = StringPool.decode(-3335297885373956846L).concat("500");
         result = new EditResult(clampedStart, clampedEnd, oldText, message, false);
      } else {
         // On success the caret goes just after the inserted text: in the "hXYlo" example, 1 + 2 =
         // 3.
         replaceEnd = sanitized.length() + replaceStart;
         result = new EditResult(replaceEnd, replaceEnd, newText, null, true);
      }

      // The new editor value carries the new text and the packed caret range; its third argument
      // is always null here.
      if (result.success) {
         Object companion = ClickHandler.defaultHandler;
         long range = ClampUtils.packRange(result.start, result.end);
         String text = result.text;
         onValueChange.invoke(new ClickHandler(new Descriptor(text), range, null));
         return;
      }

      String error = result.error;
      // The message falls back to a fixed string when the result carries no error.
      onError.invoke(error == null ? StringPool.decode(-3334836983843488494L) : error);
   }

   /**
    * Draws one selectable pill with a label, used for chips and for mode buttons. changed carries
    * flags the caller already knows; bit 3 of defaults means the modifier was omitted.
    */
   public static final void renderItem(String label, boolean selected, Action onClick, Modifier modifier, Composer composer, int changed, int defaults) {
      composer.startRestartGroup(1027671352);
      StringPool.decode(-3334828161980662510L);
      int dirty;
      // The label's flags sit in bits 1-3. They are only computed when the caller left bits 1-2
      // clear: 4 means changed, 2 means unchanged. A caller passing 6 has its label counted as
      // unchanged.
      if ((changed & 6) == 0) {
         dirty = changed | (composer.changed(label) ? 4 : 2);
      } else {
         dirty = changed;
      }

      // selected uses bits 4-6 (32 changed, 16 unchanged) and is computed only when the caller
      // left those bits open. onClick uses bits 7-9 and is always compared by instance.
      int dirtyFlags = ((changed & 0x30) == 0 ? dirty | (composer.changed(selected) ? 32 : 16) : dirty)
            | (composer.changedInstance(onClick) ? 256 : 128);
      int modifierDefault = defaults & 8;
      int dirtyAll;
      Modifier actualModifier;
      // Bit 8 of defaults means the modifier was omitted. Its slot is then marked static (0xc00)
      // and the value is swapped for Modifier.EMPTY inside the body.
      if (modifierDefault != 0) {
         dirtyAll = dirtyFlags | 0xc00;
         actualModifier = modifier;
      } else {
         actualModifier = modifier;
         dirtyAll = dirtyFlags | (composer.changed(modifier) ? 2048 : 1024);
      }

      // The mask keeps the low "unchanged" bit of each of the four slots plus bit 0. The body is
      // skipped only when every slot reports unchanged or static. Example: a changed label gives
      // slot value 4, the masked bits differ from 1170, and the body runs.
      if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
         if (modifierDefault != 0) {
            actualModifier = Modifier.EMPTY;
         }

         // The pill is at least 38 tall, with corners of 12, and clickable through onClick.
         Modifier clickableModifier = Modifiers.clickable(SizeModifiers.minHeight(actualModifier, 38.0F, 0.0F, 2), true, onClick);
         CornerShapeSet shape = CornerShapes.ofSize(12.0F);
         long containerColor;
         // Selected pills take the muted fill and others the surface fill. Each branch opens a
         // replace group with its own key, and the endGroup after the branch closes whichever one
         // was opened.
         if (selected) {
            composer.startReplaceGroup(-250297909);
            StringPool.decode(-3334828900715037422L);
            StringPool.decode(-3334782330384646894L);
            Client colorsKey = Constants3.LOCAL_SIZES;
            StringPool.decode(-3334782978924708590L);
            containerColor = ((Sizes)composer.consume(colorsKey)).muted;
         } else {
            composer.startReplaceGroup(-250296509);
            StringPool.decode(-3334828956549612270L);
            StringPool.decode(-3334781557290533614L);
            Client colorsKey = Constants3.LOCAL_SIZES;
            StringPool.decode(-3334782137111118574L);
            containerColor = ((Sizes)composer.consume(colorsKey)).surface;
         }

         composer.endGroup(false);
         long borderColor;
         // Selected pills get the accent color at alpha 0.78 as their border; others get the
         // outline color.
         if (selected) {
            composer.startReplaceGroup(-250292885);
            StringPool.decode(-3334829012384187118L);
            StringPool.decode(-3334775527156450030L);
            Client colorsKey = Constants3.LOCAL_SIZES;
            StringPool.decode(-3334776055437427438L);
            borderColor = ColorConstants.withAlpha(0.78F, ((Sizes)composer.consume(colorsKey)).accent);
         } else {
            composer.startReplaceGroup(-250291489);
            StringPool.decode(-3334829063923794670L);
            StringPool.decode(-3334778507863753454L);
            Client colorsKey = Constants3.LOCAL_SIZES;
            StringPool.decode(-3334779053324600046L);
            borderColor = ((Sizes)composer.consume(colorsKey)).outline;
         }

         composer.endGroup(false);
         // The border is 1 wide, and the label content is remembered as a lambda keyed on label
         // and selected.
         Surfaces.surface(clickableModifier, shape, containerColor, 0L, 0.0F, Surfaces.borderStroke(1.0F, borderColor),
               ComposableLambdas.rememberLambda(2029467005, new ContentLambda2(4, label, selected), composer), composer, 12582912, 56);
      } else {
         composer.skipToGroupEnd();
      }

      // A null scope means no restart object is stored. Otherwise the stored object reruns
      // renderItem with the same flags and defaults, so an omitted modifier is again swapped for
      // Modifier.EMPTY.
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new RenderItemRestart(label, selected, onClick, actualModifier, changed, defaults);
      }
   }

   /**
    * Lays out the full panel: the text field, the chips, the mode buttons, and the card, list and
    * match sections chosen by the remembered mode. changed gives flags for the first ten
    * parameters only; the rest are always compared.
    */
   public static final void renderPanel(ClickHandler value, Transform onValueChange, List entries, List chips, Action5 onSubmit,
         Transform onOptionSelected, Transform onOptionChanged, SuspendFunction2 onOptionPair, Transform onEntryAction,
         Action5 onCardSubmit, Transform onCardChange, Transform onCardUpdate, SuspendFunction2 onCardPair, Transform onError,
         ListState state, Composer composer, int changed) {
      Alignment topAlign = Alignments.top;
      StringPool.decode(-3334817587771179758L);
      // getClass on each argument throws NullPointerException when that argument is null, before
      // any composition work starts.
      value.getClass();
      StringPool.decode(-3334817613540983534L);
      onValueChange.getClass();
      StringPool.decode(-3334817673670525678L);
      entries.getClass();
      TextChecks.check(-3334817716620198638L, chips, -3334817763864838894L);
      onSubmit.getClass();
      StringPool.decode(-3334817828289348334L);
      onOptionSelected.getClass();
      StringPool.decode(-3334817901303792366L);
      onOptionChanged.getClass();
      StringPool.decode(-3334818008677974766L);
      onOptionPair.getClass();
      StringPool.decode(-3334818073102484206L);
      onEntryAction.getClass();
      StringPool.decode(-3334818137526993646L);
      onCardSubmit.getClass();
      StringPool.decode(-3334818206246470382L);
      onCardChange.getClass();
      StringPool.decode(-3334818283555881710L);
      onCardUpdate.getClass();
      StringPool.decode(-3334818395225031406L);
      onCardPair.getClass();
      StringPool.decode(-3334818463944508142L);
      onError.getClass();
      StringPool.decode(-3334818502599213806L);
      boolean enabled = state.enabled;
      composer.startRestartGroup(-2044241175);
      StringPool.decode(-3334818549843854062L);
      // Parameters 0 to 9 each take a three-bit slot starting at bit 1. For each, 4, 32, 256 and
      // so on mean changed, and the half values mean unchanged.
      int dirtyValue = changed | (composer.changed(value) ? 4 : 2);
      int dirtyChange = dirtyValue | (composer.changedInstance(onValueChange) ? 32 : 16);
      int dirtyEntries = dirtyChange | (composer.changed(entries) ? 256 : 128);
      int dirtyChips = dirtyEntries | (composer.changed(chips) ? 2048 : 1024);
      int dirty = dirtyChips | (composer.changedInstance(onSubmit) ? 16384 : 8192)
            | (composer.changedInstance(onOptionSelected) ? 131072 : 65536)
            | (composer.changedInstance(onOptionChanged) ? 1048576 : 524288)
            | (composer.changedInstance(onOptionPair) ? 8388608 : 4194304)
            | (composer.changedInstance(onEntryAction) ? 67108864 : 33554432)
            | (composer.changedInstance(onCardSubmit) ? 536870912 : 268435456);
      // The last five parameters go into a second int with slots of the same layout; state's slot
      // is bits 13-15.
      int dirtyExtra = (composer.changedInstance(onCardChange) ? 4 : 2)
            | (composer.changedInstance(onCardUpdate) ? 32 : 16)
            | (composer.changedInstance(onCardPair) ? 256 : 128)
            | (composer.changedInstance(onError) ? 2048 : 1024)
            | (composer.changed(state) ? 16384 : 8192);
      // The body is skipped only when all fifteen slots read unchanged; 0x12492493 and 0x2493
      // select each slot's low "unchanged" bit.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyExtra & 0x2493) != 9362)) {
         // Only the mode state is keyed by an input, the enabled flag; the other eight saved
         // states pass empty input arrays.
         Object[] modeInputs = {enabled};
         StringPool.decode(-3334821680875012846L);
         // Each initializer is created only when its remembered slot is empty, so the same init
         // action is reused on later runs.
         Object modeInit = composer.rememberedValue();
         EmptySlot empty = NullValue.EMPTY;
         if (modeInit == empty) {
            modeInit = new PanelStateInit(6);
            composer.updateRememberedValue(modeInit);
         }

         MutableState modeState = (MutableState)StateFactory.rememberSaved(modeInputs, (Action)modeInit, composer);
         Object[] optionsInputs = new Object[0];
         StringPool.decode(-3334821861263639278L);
         Object optionsInit = composer.rememberedValue();
         if (optionsInit == empty) {
            optionsInit = new PanelStateInit(7);
            composer.updateRememberedValue(optionsInit);
         }

         MutableState optionsState = (MutableState)StateFactory.rememberSaved(optionsInputs, (Action)optionsInit, composer);
         Object[] primaryInputs = new Object[0];
         StringPool.decode(-3334822041652265710L);
         Object primaryInit = composer.rememberedValue();
         if (primaryInit == empty) {
            primaryInit = new PanelStateInit(8);
            composer.updateRememberedValue(primaryInit);
         }

         MutableState primaryDraft = (MutableState)StateFactory.rememberSaved(primaryInputs, (Action)primaryInit, composer);
         Object[] secondaryInputs = new Object[0];
         StringPool.decode(-3334822222040892142L);
         Object secondaryInit = composer.rememberedValue();
         if (secondaryInit == empty) {
            secondaryInit = new PanelStateInit(9);
            composer.updateRememberedValue(secondaryInit);
         }

         MutableState secondaryDraft = (MutableState)StateFactory.rememberSaved(secondaryInputs, (Action)secondaryInit, composer);
         Object[] tertiaryInputs = new Object[0];
         StringPool.decode(-3334822402429518574L);
         Object tertiaryInit = composer.rememberedValue();
         if (tertiaryInit == empty) {
            tertiaryInit = new PanelStateInit(10);
            composer.updateRememberedValue(tertiaryInit);
         }

         MutableState tertiaryDraft = (MutableState)StateFactory.rememberSaved(tertiaryInputs, (Action)tertiaryInit, composer);
         Object[] entryInputs = new Object[0];
         StringPool.decode(-3334822582818145006L);
         Object entryInit = composer.rememberedValue();
         if (entryInit == empty) {
            entryInit = new PanelStateInit(11);
            composer.updateRememberedValue(entryInit);
         }

         MutableState selectedEntry = (MutableState)StateFactory.rememberSaved(entryInputs, (Action)entryInit, composer);
         Object[] cardTextInputs = new Object[0];
         StringPool.decode(-3334822763206771438L);
         Object cardTextInit = composer.rememberedValue();
         if (cardTextInit == empty) {
            cardTextInit = new PanelStateInit(12);
            composer.updateRememberedValue(cardTextInit);
         }

         MutableState cardTextState = (MutableState)StateFactory.rememberSaved(cardTextInputs, (Action)cardTextInit, composer);
         Object[] cardDetailInputs = new Object[0];
         StringPool.decode(-3334822943595397870L);
         Object cardDetailInit = composer.rememberedValue();
         if (cardDetailInit == empty) {
            cardDetailInit = new PanelStateInit(13);
            composer.updateRememberedValue(cardDetailInit);
         }

         MutableState cardDetailState = (MutableState)StateFactory.rememberSaved(cardDetailInputs, (Action)cardDetailInit, composer);
         Object[] cardChoiceInputs = new Object[0];
         StringPool.decode(-3334823123984024302L);
         Object cardChoiceInit = composer.rememberedValue();
         if (cardChoiceInit == empty) {
            cardChoiceInit = new PanelStateInit(14);
            composer.updateRememberedValue(cardChoiceInit);
         }

         MutableState cardChoiceState = (MutableState)StateFactory.rememberSaved(cardChoiceInputs, (Action)cardChoiceInit, composer);
         Object[] cardFlagInputs = new Object[0];
         StringPool.decode(-3334823304372650734L);
         Object cardFlagInit = composer.rememberedValue();
         if (cardFlagInit == empty) {
            cardFlagInit = new PanelStateInit(15);
            composer.updateRememberedValue(cardFlagInit);
         }

         MutableState cardFlagState = (MutableState)StateFactory.rememberSaved(cardFlagInputs, (Action)cardFlagInit, composer);
         Modifier fillWidth = SizeModifiers.fillWidth;
         CornerShapeSet cardShape = CornerShapes.ofSize(12.0F);
         FieldColors fieldColors = SyncPolicy.createRenderSpec(0, composer);
         StringPool.decode(-3334823484761277166L);
         // The edit handler is rebuilt only when onValueChange or onError changed (32 and 2048 are
         // their "changed" values). Otherwise the remembered FieldEditHandler is reused.
         int changeBits = dirty & 0x70;
         int errorBits = dirtyExtra & 0x1c00;
         int editInvalid = (changeBits == 32 ? 1 : 0) | (errorBits == 2048 ? 1 : 0);
         Object editHandler = composer.rememberedValue();
         if (editInvalid != 0 || editHandler == empty) {
            editHandler = new FieldEditHandler(onValueChange, onError);
            composer.updateRememberedValue(editHandler);
         }

         Transform onEdit = (Transform)editHandler;
         Action4 fieldLabel = ComposableLambdas.rememberLambda(1884913167, new FieldLabelContent(value), composer);
         int valueBits = dirty & 0xe;
         // The value's own change bits are passed on in the flags, so the field can tell whether
         // the value changed.
         TextInputs.valueField(value, onEdit, fillWidth, false, null, fieldLabel, null, null, null,
               4, 2, cardShape, fieldColors, composer, valueBits | 0x180180);
         // with editing enabled, show the enabled chips, or the first six when none is enabled
         List visibleChips;
         if (enabled) {
            // Every chip is cast to ScrollSettings, so a chips list holding anything else throws
            // ClassCastException here.
            ArrayList enabledChips = new ArrayList<>();
            visibleChips = enabledChips;
            Iterator iterator = chips.iterator();
            while (iterator.hasNext()) {
               Object chip = iterator.next();
               if (((ScrollSettings)chip).enabled) {
                  enabledChips.add(chip);
               }
            }

            if (enabledChips.isEmpty()) {
               visibleChips = ListUtils.take(chips, 6);
            }
         } else {
            visibleChips = EmptyLists.INSTANCE;
         }

         // When editing is disabled, visibleChips is empty, so this condition reduces to the
         // enabled flag alone.
         if (enabled && !visibleChips.isEmpty()) {
            composer.startReplaceGroup(-1644403940);
            StringPool.decode(-3334823665149903598L);
            // The chip row fills the width, scrolls horizontally, has 6 of top padding, and spaces
            // chips 6 apart.
            Modifier chipRowModifier = Paddings.padding(Modifiers.scroll(SizeModifiers.fillWidth,
                  Scrolling.rememberScrollState(composer), false, true), 0.0F, 6.0F, 0.0F, 0.0F, 13);
            ArrangementSpec chipSpacing = new ArrangementSpec(6.0F, true, new SpacingAlignment(4));
            StringPool.decode(-3334823772524085998L);
            MeasurePolicy chipRowPolicy = RowLayouts.rowMeasurePolicy(chipSpacing, topAlign, composer, 6);
            StringPool.decode(-3334824219200684782L);
            int chipRowHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap chipRowLocalMap = composer.currentLocalMap();
            Modifier chipRowMaterialized = ModifierMaterializer.materialize(composer, chipRowModifier);
            UiNode.COMPANION.getClass();
            NodeFactory chipRowConstructor = Keys.constructor;
            StringPool.decode(-3334824575682970350L);
            // A node is created only while the composer is inserting; on later runs the existing
            // node is reused.
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(chipRowConstructor);
            } else {
               composer.useNode();
            }

            // Measure policy, local map, key hash and modifier are written to the node in that
            // order, before any of its children are emitted.
            NodeUpdater.set(Keys.setMeasurePolicy, composer, chipRowPolicy);
            NodeUpdater.set(Keys.setLocalMap, composer, chipRowLocalMap);
            Integer chipRowHashValue = chipRowHash;
            NodeUpdater.set(Keys.SET_COMPOSITE_KEY_HASH, composer, chipRowHashValue);
            NodeUpdater.apply(composer, Keys.applyKeyHash);
            NodeUpdater.set(Keys.setModifier, composer, chipRowMaterialized);
            StringPool.decode(-3334824927870288622L);
            StringPool.decode(-3334825039539438318L);
            composer.startReplaceGroup(-742872795);
            StringPool.decode(-3334825172683424494L);
            for (ScrollSettings chip : (List<ScrollSettings>)visibleChips) {
               String chipLabel = chip.path;
               StringPool.decode(-3334825284352574190L);
               // A chip's click action is rebuilt when state, chips, value, onValueChange or
               // onError changed, or when that chip instance differs from the remembered one.
               boolean chipInvalid = (dirtyExtra & 0xe000) == 16384 | (dirty & 0x1c00) == 2048 | valueBits == 4 | changeBits == 32 | errorBits == 2048
                     | composer.changedInstance(chip);
               Object chipClick = composer.rememberedValue();
               if (chipInvalid || chipClick == empty) {
                  ChipClickAction clickAction = new ChipClickAction(chip, value, onValueChange, onError, state, chips, 1);
                  composer.updateRememberedValue(clickAction);
                  chipClick = clickAction;
               }

               // changed 48 marks the selected slot as static. defaults 8 omits the modifier, so
               // each chip gets Modifier.EMPTY.
               renderItem(chipLabel, false, (Action)chipClick, null, composer, 48, 8);
            }

            // These calls close, in order, the group around the chip loop, the row node, and the
            // replace group for the chip row.
            composer.endGroup(false);
            composer.endGroup(true);
            composer.endGroup(false);
         } else {
            // The empty group keeps a group with its own key in the no-chips branch.
            composer.startReplaceGroup(-1643914791);
            composer.endGroup(false);
         }

         // The mode row fills the width, has 6 of top padding, and spaces buttons 8 apart; each
         // button has weight 1.
         Modifier modeRowModifier = Paddings.padding(SizeModifiers.fillWidth, 0.0F, 6.0F, 0.0F, 0.0F, 13);
         ArrangementSpec modeSpacing = new ArrangementSpec(8.0F, true, new SpacingAlignment(4));
         StringPool.decode(-3334825464741200622L);
         MeasurePolicy modeRowPolicy = RowLayouts.rowMeasurePolicy(modeSpacing, topAlign, composer, 6);
         StringPool.decode(-3334825911417799406L);
         int modeRowHash = Long.hashCode(composer.compoundKeyHash);
         LocalMap modeRowLocalMap = composer.currentLocalMap();
         Modifier modeRowMaterialized = ModifierMaterializer.materialize(composer, modeRowModifier);
         UiNode.COMPANION.getClass();
         NodeFactory modeRowConstructor = Keys.constructor;
         StringPool.decode(-3334826267900084974L);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(modeRowConstructor);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(Keys.setMeasurePolicy, composer, modeRowPolicy);
         NodeUpdater.set(Keys.setLocalMap, composer, modeRowLocalMap);
         Integer modeRowHashValue = modeRowHash;
         NodeUpdater.set(Keys.SET_COMPOSITE_KEY_HASH, composer, modeRowHashValue);
         NodeUpdater.apply(composer, Keys.applyKeyHash);
         NodeUpdater.set(Keys.setModifier, composer, modeRowMaterialized);
         StringPool.decode(-3334826620087403246L);
         StringPool.decode(-3334826731756552942L);
         // The first mode button exists only when editing is enabled, so a disabled panel shows
         // two buttons.
         if (enabled) {
            composer.startReplaceGroup(1157602509);
            StringPool.decode(-3334827079648903918L);
            // A button is shown as selected when the saved mode string equals that button's
            // constant. The same constants decide which sections appear further down.
            boolean firstSelected = ObjectUtils.areEqual((String)modeState.getValue(), StringPool.decode(-3334827187023086318L));
            LayoutWeight firstWeight = new LayoutWeight(1.0F, true);
            String firstLabel = StringPool.decode(-3334827212792890094L);
            StringPool.decode(-3334827225677791982L);
            boolean modeChanged = composer.changed(modeState);
            Object firstClick = composer.rememberedValue();
            // Each mode button's click action is rebuilt only when the mode state object changes.
            if (modeChanged || firstClick == empty) {
               firstClick = new SelectModeAction(modeState, 0);
               composer.updateRememberedValue(firstClick);
            }

            // Flags 6 mark the label as static, and defaults 0 means the weight modifier given
            // here is used.
            renderItem(firstLabel, firstSelected, (Action)firstClick, firstWeight, composer, 6, 0);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(1157843069);
            composer.endGroup(false);
         }

         boolean secondSelected = ObjectUtils.areEqual((String)modeState.getValue(), StringPool.decode(-3334827406066418414L));
         LayoutWeight secondWeight = new LayoutWeight(1.0F, true);
         String secondLabel = StringPool.decode(-3334827449016091374L);
         StringPool.decode(-3334827461900993262L);
         boolean modeChanged = composer.changed(modeState);
         Object secondClick = composer.rememberedValue();
         if (modeChanged || secondClick == empty) {
            secondClick = new SelectModeAction(modeState, 1);
            composer.updateRememberedValue(secondClick);
         }

         renderItem(secondLabel, secondSelected, (Action)secondClick, secondWeight, composer, 6, 0);
         boolean thirdSelected = ObjectUtils.areEqual((String)modeState.getValue(), StringPool.decode(-3334827642289619694L));
         LayoutWeight thirdWeight = new LayoutWeight(1.0F, true);
         String thirdLabel = StringPool.decode(-3334827702419161838L);
         StringPool.decode(-3334827723893998318L);
         // The third button's action captures the three drafts, the value, the state and the
         // chips, so a change to any of them, or to the mode state, rebuilds it.
         boolean thirdInvalid = composer.changed(primaryDraft) | composer.changed(secondaryDraft)
               | composer.changed(tertiaryDraft) | (dirtyExtra & 0xe000) == 16384 | (dirty & 0x1c00) == 2048
               | valueBits == 4 | composer.changed(modeState);
         Object thirdClick = composer.rememberedValue();
         MutableState currentMode;
         if (!thirdInvalid && thirdClick != empty) {
            currentMode = modeState;
         } else {
            ModeSwitchAction switchAction = new ModeSwitchAction(value, primaryDraft, secondaryDraft, state, chips, tertiaryDraft,
                  currentMode = modeState);
            composer.updateRememberedValue(switchAction);
            thirdClick = switchAction;
         }

         renderItem(thirdLabel, thirdSelected, (Action)thirdClick, thirdWeight, composer, 6, 0);
         // Closes the mode row node opened above.
         composer.endGroup(true);
         // Shown when the mode equals the third button's constant; the block gets the drafts,
         // onSubmit, state, chips and the mode.
         VisibilityAnimator.show(ObjectUtils.areEqual((String)currentMode.getValue(),
               StringPool.decode(-3334827642289619694L)), null, null, null, null,
               ComposableLambdas.rememberLambda(468119825,
               new ModeContentBlock(secondaryDraft, tertiaryDraft, onSubmit, primaryDraft, state, chips, currentMode, 1),
               composer), composer, 196608, 30);
         // The card appears only when editing is enabled and the first button's mode is selected;
         // it has 8 of top padding.
         if (enabled && ObjectUtils.areEqual((String)currentMode.getValue(),
               StringPool.decode(-3334827187023086318L))) {
            composer.startReplaceGroup(-1640828648);
            StringPool.decode(-3334827990181970670L);
            Constants3.card(Paddings.padding(Modifier.EMPTY, 0.0F, 8.0F, 0.0F, 0.0F, 13), null,
                  false,
                  ComposableLambdas.rememberLambda(73392096,
                  new ItemListContent(cardTextState, onCardSubmit, cardDetailState, cardChoiceState, cardFlagState, chips,
                  state, value, onValueChange, onError, onCardUpdate, onCardChange, onCardPair), composer),
                  composer, 3078, 6);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(-1637906247);
            composer.endGroup(false);
         }

         // The list section is visible when the second button's mode is selected. It receives
         // selectedEntry, which it can set and which the match search below reads.
         boolean optionsVisible = ObjectUtils.areEqual((String)currentMode.getValue(),
               StringPool.decode(-3334827406066418414L));
         boolean shown = true;
         MutableState entryState;
         VisibilityAnimator.show(optionsVisible, null, null, null, null,
               ComposableLambdas.rememberLambda(-1933851590,
               new ListContent(optionsState, entries, state, chips, value, onValueChange, onError, onEntryAction, onOptionChanged,
               primaryDraft, secondaryDraft, tertiaryDraft, currentMode, onOptionSelected, onOptionPair,
               entryState = selectedEntry, 1), composer), composer, 196608, 30);
         // first entry whose name equals the selected entry
         Iterator entryIterator = entries.iterator();
         Object candidate;
         // The loop leaves candidate null when no entry's name matches, including when entries is
         // empty, and the match section is then hidden. Every entry is cast to ResourceRecord.
         do {
            if (!entryIterator.hasNext()) {
               candidate = null;
               break;
            }
            candidate = entryIterator.next();
         } while (!ObjectUtils.areEqual(((ResourceRecord)candidate).name, (String)entryState.getValue()));
         ResourceRecord match = (ResourceRecord)candidate;
         // When a matching entry is found, the match block shows it along with the selected-entry
         // state.
         VisibilityAnimator.show(match == null ? false : shown, null, null, null, null,
               ComposableLambdas.rememberLambda(1025741977,
               new MatchContentBlock(match, entryState, state, chips, onValueChange, onEntryAction, onError, 1), composer),
               composer, 196608, 30);
      } else {
         // When skipped, no saved states are read and none of the sections above are emitted.
         composer.skipToGroupEnd();
      }

      // The restart object keeps every argument and the original changed flags for a rerun.
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new PanelRestart(value, onValueChange, entries, chips, onSubmit, onOptionSelected, onOptionChanged, onOptionPair,
               onEntryAction, onCardSubmit, onCardChange, onCardUpdate, onCardPair, onError, state, changed);
      }
   }

   /**
    * Removes every stripped token, plus tokens taken from the entries, from text and trims the
    * result. A duplicate token is only applied once.
    */
   public static final String sanitize(String text, List entries) {
      // A LinkedHashSet drops tokens that appear both in the fixed set and among the entries.
      java.util.LinkedHashSet tokenSet = new java.util.LinkedHashSet();
      tokenSet.addAll((Collection)strippedTokens);
      // Each entry passes through two mapping steps and then a filtering step before its token is
      // added; each resulting element is cast to String.
      TransformingSequence mapped = SequenceUtils.map(SequenceUtils.map(ListUtils.asSequence(entries), SanitizeMapper.INSTANCE),
            SanitizeFilter.INSTANCE);
      FilteredSequence filtered = new FilteredSequence(mapped, true, TokenPredicate.INSTANCE);
      Iterator tokens = filtered.iterator();
      while (tokens.hasNext()) {
         tokenSet.add((String)tokens.next());
      }

      // Tokens are replaced in the order set by ComparatorHelper(2). Order matters when one token
      // contains another, because an earlier replacement can remove text that a later token would
      // have matched.
      Iterator sorted = ListUtils.sortedWith(tokenSet, new ComparatorHelper(2)).iterator();
      while (sorted.hasNext()) {
         text = text.replace((String)sorted.next(), StringPool.decode(-3334817583476212462L));
      }

      // Trimming runs after all replacements, so whitespace left at the ends by removed tokens is
      // dropped too.
      return StringUtils.trim(text).toString();
   }

   /**
    * Draws a header with a title, a subtitle and a toggle, above a row of action buttons. changed
    * covers the first ten parameters, changed1 the rest; defaults bits 11 and 12 mark badge and
    * onBadge as omitted.
    */
   public static final void renderSection(String title, String subtitle, boolean expanded, boolean canMoveUp, boolean canMoveDown,
         Action onOpen, Action onToggle, Action onExtra, Action onRemove, Action onMoveUp, Action onMoveDown, String badge,
         Action onBadge, Composer composer, int changed, int changed1, int defaults) {
      composer.startRestartGroup(1075861566);
      StringPool.decode(-3334829115463402222L);
      // Parameter i has its slot at bit 1 + 3i. For example, onToggle (index 6) sits at bits
      // 19-21.
      int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(subtitle) ? 32 : 16)
            | (composer.changed(expanded) ? 256 : 128) | (composer.changed(canMoveUp) ? 2048 : 1024)
            | (composer.changed(canMoveDown) ? 16384 : 8192)
            | (composer.changedInstance(onOpen) ? 131072 : 65536)
            | (composer.changedInstance(onToggle) ? 1048576 : 524288)
            | (composer.changedInstance(onExtra) ? 8388608 : 4194304)
            | (composer.changedInstance(onRemove) ? 67108864 : 33554432)
            | (composer.changedInstance(onMoveUp) ? 536870912 : 268435456);
      // onMoveDown takes slot bits 1-3 of the second int; the flipped ternary gives the same
      // 2-unchanged, 4-changed meaning.
      int dirtyBadge = changed1 | (!composer.changedInstance(onMoveDown) ? 2 : 4);
      int badgeDefault = defaults & 0x800;
      String badgeArg;
      if (badgeDefault != 0) {
         // An omitted badge marks its slot static (0x30) without comparing it.
         dirtyBadge |= 0x30;
         badgeArg = badge;
      } else {
         badgeArg = badge;
         if ((changed1 & 0x30) == 0) {
            dirtyBadge |= composer.changed(badge) ? 32 : 16;
         }
      }

      int onBadgeDefault = defaults & 0x1000;
      Action onBadgeArg;
      int dirtyExtra;
      if (onBadgeDefault != 0) {
         // An omitted onBadge marks bits 7-8 static (0x180).
         dirtyExtra = dirtyBadge | 0x180;
         onBadgeArg = onBadge;
      } else {
         onBadgeArg = onBadge;
         dirtyExtra = dirtyBadge | (composer.changedInstance(onBadge) ? 256 : 128);
      }

      Action actualOnBadge;
      String actualBadge;
      // The second int only checks three slots (onMoveDown, badge, onBadge), hence the 0x93 mask
      // and 146 target.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyExtra & 0x93) != 146)) {
         actualOnBadge = null;
         // An omitted badge or onBadge counts as null inside the body, whatever value was passed.
         String badgeValue = badgeDefault != 0 ? null : badgeArg;
         if (onBadgeDefault == 0) {
            actualOnBadge = onBadgeArg;
         }

         Modifier fillWidth = SizeModifiers.fillWidth;
         // The whole header column is clickable through onOpen and has 8 of top padding.
         Modifier headerModifier = Modifiers.clickable(Paddings.padding(fillWidth, 0.0F, 8.0F, 0.0F,
               0.0F, 13), true, onOpen);
         StringPool.decode(-3334830266514637550L);
         HorizontalArrangement topArrangement = Arrangements.TOP;
         Alignment startAlign = Alignments.start;
         MeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(topArrangement, startAlign, composer, 0);
         StringPool.decode(-3334830734666072814L);
         int columnHash = Long.hashCode(composer.compoundKeyHash);
         LocalMap columnLocalMap = composer.currentLocalMap();
         Modifier columnModifier = ModifierMaterializer.materialize(composer, headerModifier);
         UiNode.COMPANION.getClass();
         NodeFactory constructor = Keys.constructor;
         StringPool.decode(-3334831091148358382L);
         // Every layout node below reuses the same constructor and setters. Each node is opened
         // this way and closed by a matching endGroup(true).
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         NodeSetter setMeasurePolicy = Keys.setMeasurePolicy;
         NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
         NodeSetter setLocalMap = Keys.setLocalMap;
         NodeUpdater.set(setLocalMap, composer, columnLocalMap);
         Integer columnHashValue = columnHash;
         NodeSetter setCompositeHash = Keys.SET_COMPOSITE_KEY_HASH;
         NodeUpdater.set(setCompositeHash, composer, columnHashValue);
         NodeSetter applyHash = Keys.applyKeyHash;
         NodeUpdater.apply(composer, applyHash);
         NodeSetter setModifier = Keys.setModifier;
         NodeUpdater.set(setModifier, composer, columnModifier);
         StringPool.decode(-3334831443335676654L);
         StringPool.decode(-3334831563594760942L);
         Alignment centerAlign = Alignments.centerVertical;
         StringPool.decode(-3334831812702864110L);
         // The top row centers its children vertically: the text column on the left and the toggle
         // button.
         MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.start, centerAlign, composer, 48);
         StringPool.decode(-3334832259379462894L);
         int rowHash = Long.hashCode(composer.compoundKeyHash);
         LocalMap rowLocalMap = composer.currentLocalMap();
         Modifier rowModifier = ModifierMaterializer.materialize(composer, Modifier.EMPTY);
         StringPool.decode(-3334832615861748462L);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
         NodeUpdater.set(setLocalMap, composer, rowLocalMap);
         Updaters.updateKeyHash(rowHash, composer, setCompositeHash, applyHash);
         NodeUpdater.set(setModifier, composer, rowModifier);
         StringPool.decode(-3334832968049066734L);
         StringPool.decode(-3334833079718216430L);
         // Weight 1 lets the text column take the row's space left over after the toggle.
         LayoutWeight textWeight = new LayoutWeight(1.0F, true);
         StringPool.decode(-3334833380365927150L);
         MeasurePolicy textColumnPolicy = ColumnLayouts.columnMeasurePolicy(topArrangement, startAlign, composer, 0);
         StringPool.decode(-3334833848517362414L);
         int textColumnHash = Long.hashCode(composer.compoundKeyHash);
         LocalMap textColumnLocalMap = composer.currentLocalMap();
         Modifier textColumnModifier = ModifierMaterializer.materialize(composer, textWeight);
         StringPool.decode(-3334834204999647982L);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(setMeasurePolicy, composer, textColumnPolicy);
         NodeUpdater.set(setLocalMap, composer, textColumnLocalMap);
         Updaters.updateKeyHash(textColumnHash, composer, setCompositeHash, applyHash);
         NodeUpdater.set(setModifier, composer, textColumnModifier);
         StringPool.decode(-3334834557186966254L);
         StringPool.decode(-3334834677446050542L);
         StringPool.decode(-3334777004625199854L);
         Client colorsKey = Constants3.LOCAL_SIZES;
         StringPool.decode(-3334777524316242670L);
         // The title uses the onSurface color and a strong weight; its flags pass on the title's
         // own slot from dirty.
         TextViews.text(title, null, ((Sizes)composer.consume(colorsKey)).onSurface, 0L,
               FontWeights.strong, null, 0L, 0L, 0, false, 0, 0, null, composer,
               dirty & 0xe | 0x180000, 0, 262074);
         StringPool.decode(-3334777717589770990L);
         StringPool.decode(-3334778314590225134L);
         long subtitleColor = ((Sizes)composer.consume(colorsKey)).secondaryText;
         StaticLocal themeKey = ThemeLocals.CURRENT;
         Builder2 subtitleStyle = ((ThemeValues)composer.consume(themeKey)).typography.bodySmall;
         // Shifting by 3 moves the subtitle's slot (bits 4-6) into bits 1-3, where the text call
         // expects its first argument.
         int shifted = dirty >> 3;
         TextViews.text(subtitle, null, subtitleColor, 0L, null, null, 0L, 0L, 2, false, 2, 0, subtitleStyle,
               composer, shifted & 0xe, 24960, 110586);
         // Closes the text column.
         composer.endGroup(true);
         // dirty >> 18 & 0xe moves onToggle's slot into the button's first slot. The icon content
         // is keyed on expanded.
         ActionButtons.iconButton(onToggle, null, false, null, null, null,
               ComposableLambdas.rememberLambda(-594345515, new ToggleIconContent(2, expanded), composer), composer,
               dirty >> 18 & 0xe | 0x30000000, 510);
         // Closes the top row. The action row that follows is the second child of the header
         // column.
         composer.endGroup(true);
         HorizontalArrangement spaceBetween = Arrangements.SPACE_BETWEEN;
         StringPool.decode(-3334835085467943662L);
         // The action row spreads its buttons with space between them and centers them vertically.
         MeasurePolicy actionsPolicy = RowLayouts.rowMeasurePolicy(spaceBetween, centerAlign, composer, 54);
         StringPool.decode(-3334835532144542446L);
         int actionsHash = Long.hashCode(composer.compoundKeyHash);
         LocalMap actionsLocalMap = composer.currentLocalMap();
         Modifier actionsModifier = ModifierMaterializer.materialize(composer, fillWidth);
         StringPool.decode(-3334835888626828014L);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(setMeasurePolicy, composer, actionsPolicy);
         NodeUpdater.set(setLocalMap, composer, actionsLocalMap);
         Updaters.updateKeyHash(actionsHash, composer, setCompositeHash, applyHash);
         NodeUpdater.set(setModifier, composer, actionsModifier);
         StringPool.decode(-3334836240814146286L);
         StringPool.decode(-3334836352483295982L);
         // The open button gets the same onOpen action as the clickable header.
         ActionButtons.iconButton(onOpen, null, false, null, null, null, IconContents.openIcon, composer,
               dirty >> 15 & 0xe | 0x30000000, 510);
         // The badge button is emitted only when both the badge text and its action are non-null,
         // so supplying just one of them shows nothing.
         if (badgeValue != null && actualOnBadge != null) {
            composer.startReplaceGroup(-1958327539);
            StringPool.decode(-3334836872174338798L);
            ActionButtons.iconButton(actualOnBadge, null, false, null, null, null,
                  ComposableLambdas.rememberLambda(234668391, new LabelIconContent(5, actualBadge = badgeValue), composer),
                  composer, dirtyExtra >> 6 & 0xe | 0x30000000, 510);
            composer.endGroup(false);
         } else {
            actualBadge = badgeValue;
            composer.startReplaceGroup(-1958229517);
            composer.endGroup(false);
         }

         // Shifts move each flag into the button's slot. For onMoveUp (index 9, bit 28), >> 27
         // lands it in bits 1-3. For canMoveUp (bit 10), >> 3 and & 0x380 land it in the enabled
         // slot at bits 7-9. canMoveDown goes through the same steps with >> 6.
         ActionButtons.iconButton(onMoveUp, null, canMoveUp, null, null, null, IconContents.upIcon, composer,
               dirty >> 27 & 0xe | 0x30000000 | shifted & 0x380, 506);
         ActionButtons.iconButton(onMoveDown, null, canMoveDown, null, null, null, IconContents.downIcon, composer,
               dirtyExtra & 0xe | 0x30000000 | dirty >> 6 & 0x380, 506);
         ActionButtons.iconButton(onExtra, null, false, null, null, null, IconContents.extraIcon, composer,
               dirty >> 21 & 0xe | 0x30000000, 510);
         ButtonColorDefaults buttonDefaults = ButtonColorDefaults.instance;
         StringPool.decode(-3334779246598128366L);
         StringPool.decode(-3334779774879105774L);
         long alertColor = ((Sizes)composer.consume(colorsKey)).error;
         long unspecified = ColorConstants.UNSPECIFIED;
         // The remove button copies the palette's default button colors, replacing only the
         // content color with the error color.
         ActionButtons.iconButton(onRemove, null, false, null,
               ButtonColorDefaults.forScheme(((ThemeValues)composer.consume(themeKey)).palette)
               .copy(unspecified, alertColor, unspecified, unspecified), null,
               IconContents.removeIcon, composer, dirty >> 24 & 0xe | 0x30000000, 494);
         // Closes the action row and then the header column.
         composer.endGroup(true);
         composer.endGroup(true);
      } else {
         // When skipped, the badge arguments pass through unchanged into the restart object, so a
         // rerun sees exactly what the caller gave.
         composer.skipToGroupEnd();
         actualOnBadge = onBadgeArg;
         actualBadge = badgeArg;
      }

      // The restart object stores the badge values resolved above along with the original
      // defaults, so omitted values are resolved to null again on a rerun.
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new ContentLambda8(title, subtitle, expanded, canMoveUp, canMoveDown, onOpen, onToggle, onExtra, onRemove,
               onMoveUp, onMoveDown, actualBadge, actualOnBadge, changed, changed1, defaults);
      }
   }

   /**
    * Chooses whether text must be sanitized, based on where the error came from. Ordinal 0 maps to
    * the primary state and ordinals 1 to 4 to the secondary state.
    */
   public static final String sanitizeForOrigin(ErrorOrigin origin, String text, List entries) {
      StringPool.decode(-3334817463217128174L);
      origin.getClass();
      StringPool.decode(-3334817501871833838L);
      text.getClass();
      StringPool.decode(-3334817536231572206L);
      entries.getClass();
      StringPool.decode(-3335421464467964654L);
      int ordinal = origin.ordinal();
      ListState listState;
      if (ordinal != 0) {
         // Any ordinal outside 0 to 4 goes to Unreachable.fail; null is returned if that call
         // returns at all.
         if (ordinal != 1 && ordinal != 2 && ordinal != 3 && ordinal != 4) {
            Unreachable.fail();
            return null;
         }
         listState = ListState.SECONDARY;
      } else {
         listState = ListState.PRIMARY;
      }

      // As in applyEdit, an enabled state returns the text untouched; otherwise it goes through
      // sanitize with the given entries.
      if (listState.enabled) {
         return text;
      }
      return sanitize(text, entries);
   }
}
