/*
 * Composable content callback that draws one of three layouts, chosen by mode, into the Composer
 * passed to invoke. Mode 0 draws a translucent rounded card with title, subtitle, an optional
 * footer, a linear progress bar and a page/item count. Mode 1 draws a header over a card of four
 * setting rows joined by dividers. Any other mode draws a heading, three input fields bound to
 * mutable states, and a page count. The five Object fields change meaning per mode and are only
 * cast inside invoke, so a constructor argument of the wrong type for its mode fails with
 * ClassCastException on the first invocation, not at construction.
 */
package unnamed;

import kotlin.Unit;

import java.util.List;

public final class ContentLambda6 implements TriFunction {
   /**
    * Selects the branch in invoke: 0 and 1 have their own cases, and every other value, including
    * the 2 set by the second constructor, takes the default branch.
    */
   public final int mode;
   /**
    * Mode 0 and the default branch cast this to a List of items; mode 1 casts it to StyledText.
    */
   public final Object data;
   /**
    * Mode 0 and the default branch cast this to MutableState; mode 1 casts it to the first Action.
    */
   public final Object titleState;
   public final Object subtitleState;
   public final Object footerState;
   /**
    * The type depends on mode: mode 0 casts it to PageCountSource, mode 1 to the fourth Action,
    * and the default branch to the List whose size is shown as a count.
    */
   public final Object pageList;

   /**
    * Generic constructor whose argument types are not checked; the caller must pass values that
    * match what the chosen mode casts them to.
    */
   public ContentLambda6(Object data, Object titleState, Object subtitleState, Object footerState, Object pageList, int mode) {
      this.mode = mode;
      this.data = data;
      this.titleState = titleState;
      this.subtitleState = subtitleState;
      this.footerState = footerState;
      this.pageList = pageList;
   }

   /**
    * Always sets mode 2, so invoke takes the default branch. The page list comes second here but
    * is stored in pageList, and the three states are stored in the same slots as in the other
    * constructor.
    */
   public ContentLambda6(List data, List pageIndices, MutableState titleState, MutableState subtitleState, MutableState footerState) {
      this.mode = 2;
      this.data = data;
      this.pageList = pageIndices;
      this.titleState = titleState;
      this.subtitleState = subtitleState;
      this.footerState = footerState;
   }

   @Override
   public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
      Unit result;
      switch (this.mode) {
         case 0: {
            List items = (List)this.data;
            State title = (MutableState)this.titleState;
            State subtitle = (MutableState)this.subtitleState;
            State footer = (MutableState)this.footerState;
            PageCountSource repository = (PageCountSource)this.pageList;
            Composer composer = (Composer)composerArg;
            int flags = (Integer)changedArg;
            EmptySlot empty = Composer.EMPTY;
            ComposeHelpers.decodeString(-3336873335212704494L);
            ComposeHelpers.decodeString(-3336873442586886894L);
            // Skip check passed to the composer. With flags = 16, (16 & 0x11) == 16, so the second
            // argument is false and the composer may skip to skipToGroupEnd. With flags = 17 or 0,
            // that argument is true and the body runs.
            if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
               Modifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
               Modifier clipped = Clipping.clip(fillWidth, RoundedShapes.rounded(8.0F));
               AppTheme.Colors colors = AppTheme.colors;
               // Clip is applied before the background so the 0.64-alpha surface fill follows the
               // 8-unit rounded corners. The 14-unit padding wraps the outside, so the children
               // sit inside the filled area.
               Modifier cardModifier = Paddings.paddingAll(Drawing.background(clipped, ColorConstants.withAlpha(0.64F, AppTheme.colors.surface), Drawing.RECTANGLE_SHAPE), 14.0F);
               // Children of the card column are spaced 7 units apart.
               ArrangementSpec spacing = new ArrangementSpec(7.0F, true, new SpacingAlignment(4));
               ComposeHelpers.decodeString(-3336874018112504558L);
               MeasurePolicy measurePolicy = ColumnLayouts.measurePolicy(spacing, Alignments.START, composer, 6);
               ComposeHelpers.decodeString(-3336874486263939822L);
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               LocalMap locals = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ModifierMaterializer.materialize(composer, cardModifier);
               NodeFactory factory = Keys.CONSTRUCTOR;
               ComposeHelpers.decodeString(-3336874842746225390L);
               // Opens the card node. On first composition (inserting) a node is created from the
               // factory; on later passes the existing node is reused, and the setters below
               // refresh it.
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               // Measure policy, locals, key hash and modifier are pushed into the node in this
               // order after it has been created or reused, before any child content is emitted.
               NodeUpdater.set(Keys.SET_MEASURE_POLICY, composer, measurePolicy);
               NodeUpdater.set(Keys.SET_LOCALS, composer, locals);
               Integer hashValue = keyHash;
               NodeUpdater.set(Keys.SET_KEY_HASH, composer, hashValue);
               NodeUpdater.init(composer, Keys.APPLY_KEY_HASH);
               NodeUpdater.set(Keys.SET_MODIFIER, composer, materialized);
               ComposeHelpers.decodeString(-3336875194933543662L);
               ComposeHelpers.decodeString(-3336875315192627950L);
               String titleText = (String)title.getValue();
               // a blank title falls back to the default text
               Logger.text(StringUtils.isBlank(titleText) ? ComposeHelpers.decodeString(-3336875766164194030L) : titleText, null, AppTheme.colors.textPrimary, ComposeViews.packIntAsFloat(15), FontWeights.MEDIUM, null, 0L, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
               Logger.text((String)subtitle.getValue(), null, AppTheme.colors.textSecondary, ComposeViews.packIntAsFloat(13), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
               // The footer appears only when its value is not blank. Each branch opens a replace
               // group with its own key, so switching between shown and hidden swaps whole groups
               // instead of mismatching slots; the empty else group keeps the group structure
               // balanced.
               if (!StringUtils.isBlank((String)footer.getValue())) {
                  composer.startReplaceGroup(1547366927);
                  ComposeHelpers.decodeString(-3336875787639030510L);
                  String footerText = (String)footer.getValue();
                  long disabledText = AppTheme.colors.textSecondary;
                  TextFont footerFamily = TextFonts.PRIMARY;
                  Logger.text(footerText, null, disabledText, ComposeViews.packIntAsFloat(12), null, footerFamily, 0L, 0L, 0, false, 0, 0, null, composer, 24576, 0, 261994);
                  composer.end(false);
               } else {
                  composer.startReplaceGroup(1547629962);
                  composer.end(false);
               }

               ComposeHelpers.decodeString(-3336875847768572654L);
               // The progress lambda is rebuilt only when composer.changed(items) reports a
               // different items list, or on first composition when the slot is still empty. The
               // repository is captured but not compared, so a new repository with the same items
               // keeps the old lambda.
               boolean itemsChanged = composer.changed(items);
               Object progress = composer.rememberedValue();
               if (itemsChanged || progress == empty) {
                  progress = new ProgressLambda(13, items, repository);
                  composer.updateRememberedValue(progress);
               }

               Action progressProvider = (Action)progress;
               ComposeHelpers.decodeString(-3336875998092428014L);
               // Remembered once with no keys, so the same DrawLambda instance is reused on every
               // recomposition.
               Object drawStop = composer.rememberedValue();
               if (drawStop == empty) {
                  drawStop = new DrawLambda(11);
                  composer.updateRememberedValue(drawStop);
               }

               // The indicator receives a provider action rather than a number, so it reads the
               // progress value itself when it needs it.
               ProgressIndicators.linear(progressProvider, fillWidth, 0L, 0L, null, null, 0.0F, 0.0F, (Transform)drawStop, 0.0F, 0.0F, composer, 100663344);
               // The line is built as prefix + pageCount + separator + items.size(); with 3 pages
               // and 10 items, the numbers 3 and 10 appear in that order between the two decoded
               // strings.
               Logger.text(ComposeHelpers.decodeString(-3336876148416283374L) + repository.getPageCount() + ComposeHelpers.decodeString(-3336876169891119854L) + items.size(), null, AppTheme.colors.textSecondary, ComposeViews.packIntAsFloat(12), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
               // Closes the card node opened by startReusableNode above.
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }

            result = Unit.INSTANCE;
            break;
         }
         case 1: {
            // Only options.extras is read, to choose the subtitle of the first row.
            StyledText options = (StyledText)this.data;
            Action firstAction = (Action)this.titleState;
            Action secondAction = (Action)this.subtitleState;
            Action thirdAction = (Action)this.footerState;
            Action fourthAction = (Action)this.pageList;
            Composer composer = (Composer)composerArg;
            int flags = (Integer)changedArg;
            ComposeHelpers.decodeString(-3335413432879121134L);
            ComposeHelpers.decodeString(-3335413480123761390L);
            if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
               Modifier root = Modifier.EMPTY;
               // Only one padding value is non-zero; the trailing 13 is passed through to
               // Paddings.padding unchanged.
               Modifier columnModifier = Paddings.padding(root, 0.0F, 10.0F, 0.0F, 0.0F, 13);
               ComposeHelpers.decodeString(-3335414214563169006L);
               ArrangementSpec top = Arrangements.TOP;
               HorizontalAlignment start = Alignments.START;
               MeasurePolicy measurePolicy = ColumnLayouts.measurePolicy(top, start, composer, 0);
               ComposeHelpers.decodeString(-3335414682714604270L);
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               LocalMap locals = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
               NodeFactory factory = Keys.CONSTRUCTOR;
               ComposeHelpers.decodeString(-3335415039196889838L);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               // The setters are kept in locals because the nested card node below reuses the same
               // four setters.
               NodeSetter setMeasurePolicy = Keys.SET_MEASURE_POLICY;
               NodeUpdater.set(setMeasurePolicy, composer, measurePolicy);
               NodeSetter setLocals = Keys.SET_LOCALS;
               NodeUpdater.set(setLocals, composer, locals);
               Integer hashValue = keyHash;
               NodeSetter setKeyHash = Keys.SET_KEY_HASH;
               NodeUpdater.set(setKeyHash, composer, hashValue);
               NodeSetter init = Keys.APPLY_KEY_HASH;
               NodeUpdater.init(composer, init);
               NodeSetter setModifier = Keys.SET_MODIFIER;
               NodeUpdater.set(setModifier, composer, materialized);
               ComposeHelpers.decodeString(-3335415391384208110L);
               ComposeHelpers.decodeString(-3335415511643292398L);
               String header = ComposeHelpers.decodeString(-3335415782226232046L);
               Modifier headerPadding = Paddings.padding(root, 2.0F, 0.0F, 0.0F, 8.0F, 6);
               AppTheme.Colors colors = AppTheme.colors;
               Logger.text(header, headerPadding, AppTheme.colors.textSecondary, ComposeViews.packIntAsFloat(13), FontWeights.MEDIUM, null, 0L, 0L, 0, false, 0, 0, null, composer, 1597494, 0, 262056);
               // Unlike mode 0, the surface colour has no alpha change, and the card has no inner
               // padding.
               Modifier cardModifier = Drawing.background(Clipping.clip(SizeModifiers.FILL_MAX_WIDTH, RoundedShapes.rounded(8.0F)), AppTheme.colors.surface, Drawing.RECTANGLE_SHAPE);
               ComposeHelpers.decodeString(-3335415812291003118L);
               MeasurePolicy cardPolicy = ColumnLayouts.measurePolicy(top, start, composer, 0);
               ComposeHelpers.decodeString(-3335416280442438382L);
               int cardKeyHash = Long.hashCode(composer.compoundKeyHash);
               LocalMap cardLocals = composer.getCurrentCompositionLocalMap();
               Modifier cardMaterialized = ModifierMaterializer.materialize(composer, cardModifier);
               ComposeHelpers.decodeString(-3335416636924723950L);
               // Second node, nested inside the outer column. The two end(true) calls at the
               // bottom close it first and then the column; changing their number or order breaks
               // the node nesting.
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               NodeUpdater.set(setMeasurePolicy, composer, cardPolicy);
               NodeUpdater.set(setLocals, composer, cardLocals);
               // Combined form of the key-hash set and init steps that the outer node performs
               // separately.
               ComposeHelpers.applyKeyHash(cardKeyHash, composer, setKeyHash, composer, init);
               NodeUpdater.set(setModifier, composer, cardMaterialized);
               ComposeHelpers.decodeString(-3335416989112042222L);
               ComposeHelpers.decodeString(-3335417109371126510L);
               // The subtitle is one of two strings, chosen by whether options.extras is empty;
               // when it is empty, a decoded prefix is concatenated with extras.size formatted to
               // width 12.
               SettingsComponents.settingRow(Icons.check(), ComposeHelpers.decodeString(-3335417659126940398L), options.extras.isEmpty() ? ComposeHelpers.decodeString(-3335417693486678766L).concat(StringUtils.formatWithWidth(12, options.extras.size)) : ComposeHelpers.decodeString(-3335417732141384430L), firstAction, 0L, composer, 48, 16);
               // Dividers go only between rows, giving three dividers for four rows.
               Drawing.divider(null, 0.0F, AppTheme.colors.divider, composer, 0, 3);
               SettingsComponents.settingRow(Icons.refresh(), ComposeHelpers.decodeString(-3335417891055174382L), ComposeHelpers.decodeString(-3335417921119945454L), secondAction, 0L, composer, 432, 16);
               Drawing.divider(null, 0.0F, AppTheme.colors.divider, composer, 0, 3);
               SettingsComponents.settingRow(Icons.more(), ComposeHelpers.decodeString(-3335417972659553006L), ComposeHelpers.decodeString(-3335418015609225966L), thirdAction, 0L, composer, 432, 16);
               Drawing.divider(null, 0.0F, AppTheme.colors.divider, composer, 0, 3);
               ListStyle lastIcon = Icons.delete();
               long accent = AppTheme.colors.accent;
               // The last row passes the accent colour where the other rows pass 0L, and its last
               // argument is 0 rather than 16.
               SettingsComponents.settingRow(lastIcon, ComposeHelpers.decodeString(-3335418097213604590L), ComposeHelpers.decodeString(-3335418131573342958L), fourthAction, accent, composer, 432, 0);
               composer.end(true);
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }

            result = Unit.INSTANCE;
            break;
         }
         default: {
            List items = (List)this.data;
            List pages = (List)this.pageList;
            MutableState titleInput = (MutableState)this.titleState;
            MutableState subtitleInput = (MutableState)this.subtitleState;
            MutableState footerInput = (MutableState)this.footerState;
            Composer composer = (Composer)composerArg;
            int flags = (Integer)changedArg;
            ComposeHelpers.decodeString(-3335410112869401326L);
            ComposeHelpers.decodeString(-3335410160114041582L);
            if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
               Modifier root = Modifier.EMPTY;
               // Column padding; only two values are non-zero, and the trailing 5 is passed
               // through unchanged.
               Modifier columnModifier = Paddings.padding(root, 0.0F, 8.0F, 0.0F, 2.0F, 5);
               ComposeHelpers.decodeString(-3335410894553449198L);
               MeasurePolicy measurePolicy = ColumnLayouts.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
               ComposeHelpers.decodeString(-3335411362704884462L);
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               LocalMap locals = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
               NodeFactory factory = Keys.CONSTRUCTOR;
               ComposeHelpers.decodeString(-3335411719187170030L);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               NodeUpdater.set(Keys.SET_MEASURE_POLICY, composer, measurePolicy);
               NodeUpdater.set(Keys.SET_LOCALS, composer, locals);
               Integer hashValue = keyHash;
               NodeUpdater.set(Keys.SET_KEY_HASH, composer, hashValue);
               NodeUpdater.init(composer, Keys.APPLY_KEY_HASH);
               NodeUpdater.set(Keys.SET_MODIFIER, composer, materialized);
               ComposeHelpers.decodeString(-3335412071374488302L);
               ComposeHelpers.decodeString(-3335412191633572590L);
               String heading = ComposeHelpers.decodeString(-3335412668374942446L);
               AppTheme.Colors colors = AppTheme.colors;
               // Bold 18-size heading placed above the input fields.
               Logger.text(heading, null, AppTheme.colors.textPrimary, ComposeViews.packIntAsFloat(18), FontWeights.BOLD, null, 0L, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
               String titleValue = (String)titleInput.getValue();
               ComposeHelpers.decodeString(-3335412689849778926L);
               // Each setter is remembered with no key, so it is created once and keeps wrapping
               // the state it first received. The three remember calls must stay in this fixed
               // order because remembered slots are matched by position.
               Object titleSetter = composer.rememberedValue();
               EmptySlot empty = Composer.EMPTY;
               if (titleSetter == empty) {
                  // The numeric second argument differs for each field (6, 7, 8), so each setter
                  // is built with its own tag.
                  titleSetter = new TextFieldSetter(titleInput, 6);
                  composer.updateRememberedValue(titleSetter);
               }

               Transform onTitleChange = (Transform)titleSetter;
               String subtitleValue = (String)subtitleInput.getValue();
               ComposeHelpers.decodeString(-3335412896008209134L);
               Object subtitleSetter = composer.rememberedValue();
               if (subtitleSetter == empty) {
                  subtitleSetter = new TextFieldSetter(subtitleInput, 7);
                  composer.updateRememberedValue(subtitleSetter);
               }

               Transform onSubtitleChange = (Transform)subtitleSetter;
               // Unlike the title and subtitle, which are read as String, the footer state holds a
               // TextValue.
               TextValue footerValue = (TextValue)footerInput.getValue();
               ComposeHelpers.decodeString(-3335413102166639342L);
               Object footerSetter = composer.rememberedValue();
               if (footerSetter == empty) {
                  footerSetter = new TextFieldSetter(footerInput, 8);
                  composer.updateRememberedValue(footerSetter);
               }

               // Passes each current value together with its remembered setter, and the items
               // list, so edits flow back into the three mutable states.
               SettingsComponents.inputFields(titleValue, onTitleChange, items, subtitleValue, onSubtitleChange, footerValue, (Transform)footerSetter, composer, 1597488);
               // Builds prefix + pages.size() + suffix; with 5 pages, the text contains 5 between
               // the two decoded strings.
               String countText = StringBuilders.appendDecoded(-3335413325504938734L, new StringBuilder().append(ComposeHelpers.decodeString(-3335413308325069550L)).append(pages.size()));
               long secondaryText = AppTheme.colors.textSecondary;
               long fontSize = ComposeViews.packIntAsFloat(12);
               Logger.text(countText, Paddings.padding(root, 0.0F, 8.0F, 0.0F, 0.0F, 13), secondaryText, fontSize, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120);
               // Closes the column node started in this branch.
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }

            result = Unit.INSTANCE;
            break;
         }
      }

      // Always Unit.INSTANCE; rendering happens only through side effects on the composer.
      return result;
   }
}
