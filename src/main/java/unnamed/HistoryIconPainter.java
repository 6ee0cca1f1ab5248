/*
 * A composable body that draws one history panel. First a small header container holds a rounded
 * handle. Then comes a row with a weighted text column (a fixed title and a subtitle built from
 * `label`), an optional history icon when `highlight` is non-null, and a secondary icon wired to
 * `caption`. Last comes a history row that gets `modifier`, `index`, `onClick` and five option
 * strings. Every container node follows the same composer sequence: start a replace group, create
 * or reuse the node, then set its measure policy, locals, composition hash and materialized
 * modifier. The history icon's vector is built lazily and kept in the static
 * `IconCache.historyIcon`, so every instance shares it.
 */
package unnamed;

import kotlin.Unit;

import java.util.List;

/**
 * An instance only holds the values captured for one panel; all the work happens in `invoke`,
 * which the composer calls with a scope, the composer itself and an `Integer` of change flags.
 */
public final class HistoryIconPainter implements TriFunction {
   /**
    * Used only as an argument to `drawHistoryRow`, together with `index` and `onClick`.
    */
   public final PageLoader3 modifier;
   public final int index;
   public final Transform onClick;
   /**
    * May be null; when it is null the history icon and its group content are not emitted at all.
    */
   public final Action highlight;
   /**
    * Attached as the action of the secondary icon, which is drawn on every recomposition.
    */
   public final Action caption;
   /**
    * Appended after a decoded prefix to form the subtitle text.
    */
   public final String label;

   public HistoryIconPainter(PageLoader3 modifier, int index, Transform onClick, Action highlight, Action caption, String label) {
      this.modifier = modifier;
      this.index = index;
      this.onClick = onClick;
      this.highlight = highlight;
      this.caption = caption;
      this.label = label;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
      ScopeHolder scope = (ScopeHolder)scopeArg;
      Composer composer = (Composer)composerArg;
      // The raw flags `Integer` is checked together with the scope before the skip test uses it.
      int flags = OutlinedHelpers.checkedFlags((Integer)flagsArg, -3334658338973778670L, scope);
      ComposeHelpers.decodeString(-3334658433463059182L);
      // The second argument is false only when bit 16 is set and bit 1 is clear. For example,
      // flags 16 gives 16 & 17 = 16, which yields false, and flags 17 gives 17, which yields true.
      // When `shouldRecompose` refuses, the body is skipped to the group end.
      if (composer.shouldRecompose(flags & 1, (flags & 17) != 16)) {
         FillSpec fullWidth = Sizing.DEFAULT;
         Modifier headerModifier = Sizing.dp(fullWidth, 14.0F);
         BoxAlignment center = ChatUiHelper.CENTER;
         ComposeHelpers.decodeString(-3334659026168546030L);
         MeasurePolicy boxPolicy = PolicyProvider.resolve(center, false);
         ComposeHelpers.decodeString(-3334659425600504558L);
         int boxHash = Long.hashCode(composer.compositionId);
         LocalMap boxLocals = composer.getDensity();
         Modifier boxModifier = ModifierMaterializer.withLayoutModifier(composer, headerModifier);
         Emitter.DEFAULT.getClass();
         AtomFactory slotKey = Keys.slotKey;
         ComposeHelpers.decodeString(-3334659782082790126L);
         // A new node is created only while the composer is inserting; otherwise the node already
         // in that slot is reused, so the create/use choice must stay paired with this group
         // start.
         composer.startReplaceGroup();
         if (composer.inserting) {
            composer.createNode(slotKey);
         } else {
            composer.useNode();
         }

         NodeSetter sizeKey = Keys.sizeKey;
         // Each property is written through its own key in a fixed order (policy, locals, hash,
         // modifier hook, modifier), and the row and column below repeat the same order.
         NodeUpdater.set(sizeKey, composer, boxPolicy);
         NodeSetter positionKey = Keys.positionKey;
         NodeUpdater.set(positionKey, composer, boxLocals);
         Integer boxHashValue = boxHash;
         NodeSetter hashKey = Keys.hashKey;
         NodeUpdater.set(hashKey, composer, boxHashValue);
         HashSetter modifierKey = Keys.modifierKey;
         NodeUpdater.applyHashSetter(composer, modifierKey);
         NodeSetter kindKey = Keys.kindKey;
         NodeUpdater.set(kindKey, composer, boxModifier);
         ComposeHelpers.decodeString(-3334660134270108398L);
         ComposeHelpers.decodeString(-3334660241644290798L);
         BaseModifiers base = BaseModifiers.PRIMARY;
         // The handle is drawn inside the header container with a corner shape of size 2 and a
         // colour read from the sizes composition local.
         Modifier handleModifier = Sizing.dp(Sizing.size(base, 36.0F), 4.0F);
         ComposeHelpers.decodeString(-3334778507863753454L);
         LocalKey sizesLocal = Constants3.emptyHolder;
         ComposeHelpers.decodeString(-3334779053324600046L);
         long handleColor = ((Sizes)composer.consume(sizesLocal)).widthPx;
         PaintHelper.drawLabel(handleModifier, CornerShapes.ofSize(2.0F), handleColor, 0L, 0.0F, null, Insets2.defaultValue, composer, 12582918, 120);
         composer.setSkipping(true);
         // The row's modifier starts from the full-width base at 54 and adds the insets 16 and 6.
         Modifier rowModifier = Insets2.insets(Sizing.dp(fullWidth, 54.0F), 16.0F, 0.0F, 6.0F, 0.0F, 10);
         VerticalAlignment centerVertical = ChatUiHelper.CENTER_VERTICAL;
         ComposeHelpers.decodeString(-3334660460687622894L);
         MeasurePolicy rowPolicy = Memoizer.remember(ComposeSupport.smallPool3, centerVertical, composer, 48);
         ComposeHelpers.decodeString(-3334660907364221678L);
         int rowHash = Long.hashCode(composer.compositionId);
         LocalMap rowLocals = composer.getDensity();
         Modifier rowMaterialized = ModifierMaterializer.withLayoutModifier(composer, rowModifier);
         ComposeHelpers.decodeString(-3334661263846507246L);
         composer.startReplaceGroup();
         if (composer.inserting) {
            composer.createNode(slotKey);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(sizeKey, composer, rowPolicy);
         NodeUpdater.set(positionKey, composer, rowLocals);
         // Does the hash write and the modifier hook in one call, the same two steps that the
         // header node spells out separately.
         OutlinedHelpers.applyHash(rowHash, composer, hashKey, composer, modifierKey);
         NodeUpdater.set(kindKey, composer, rowMaterialized);
         ComposeHelpers.decodeString(-3334661616033825518L);
         ComposeHelpers.decodeString(-3334661727702975214L);
         // The column's modifier is this weight object alone, so its layout share comes from the
         // weight and not from a fixed size.
         LayoutWeight weight = new LayoutWeight(1.0F, true);
         ComposeHelpers.decodeString(-3334661955336241902L);
         IconSpec columnPolicy = IconBuilder.buildIcon(ComposeSupport.pool25, ChatUiHelper.START_HORIZONTAL, composer, 0);
         ComposeHelpers.decodeString(-3334662423487677166L);
         int columnHash = Long.hashCode(composer.compositionId);
         LocalMap columnLocals = composer.getDensity();
         Modifier columnModifier = ModifierMaterializer.withLayoutModifier(composer, weight);
         ComposeHelpers.decodeString(-3334662779969962734L);
         composer.startReplaceGroup();
         if (composer.inserting) {
            composer.createNode(slotKey);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(sizeKey, composer, columnPolicy);
         NodeUpdater.set(positionKey, composer, columnLocals);
         OutlinedHelpers.applyHash(columnHash, composer, hashKey, composer, modifierKey);
         NodeUpdater.set(kindKey, composer, columnModifier);
         ComposeHelpers.decodeString(-3334663132157281006L);
         ComposeHelpers.decodeString(-3334663252416365294L);
         // The title is a decoded constant drawn with the theme's `labelSmall` typography,
         // adjusted with an emphasized weight.
         String title = ComposeHelpers.decodeString(-3334663716272833262L);
         ComposeHelpers.decodeString(-3334777004625199854L);
         ComposeHelpers.decodeString(-3334777524316242670L);
         long titleColor = ((Sizes)composer.consume(sizesLocal)).paddingPx;
         LocalKey themeKey = ThemeKeys.ThemeKey;
         TextRenderer.drawText(title, null, titleColor, 0L, null, null, 0L, 0L, 0, false, 0, 0, Builder2.build$default(((Theme)composer.consume(themeKey)).typography.labelSmall, 0L, 0L, FontWeights.EMPHASIZED, null, Packing.packIntAsFloat(0), 0L, null, 16777083), composer, 6, 0, 131066);
         // The subtitle joins a decoded prefix with `label` and is drawn with `bodyMedium`
         // typography.
         String subtitle = StringHelpers.joinDecoded(-3334663746337604334L, new StringBuilder(), this.label);
         ComposeHelpers.decodeString(-3334777717589770990L);
         ComposeHelpers.decodeString(-3334778314590225134L);
         TextRenderer.drawText(subtitle, null, ((Sizes)composer.consume(sizesLocal)).heightPx, 0L, null, null, 0L, 0L, 2, false, 1, 0, Builder2.build$default(((Theme)composer.consume(themeKey)).typography.bodyMedium, 0L, 0L, null, null, Packing.packIntAsFloat(0), 0L, null, 16777087), composer, 0, 24960, 110586);
         composer.setSkipping(true);
         Action highlight = this.highlight;
         // The two branches open groups with different keys, so the content of each branch is
         // tracked under its own key when `highlight` switches between null and non-null.
         if (highlight == null) {
            composer.startGroup(-1487987743);
            composer.setSkipping(false);
         } else {
            composer.startGroup(-1487987742);
            ComposeHelpers.decodeString(-3334663780697342702L);
            // The history icon is built once and cached for later calls
            ListStyle historyIcon = IconCache.historyIcon;
            if (historyIcon == null) {
               // The path below is recorded into a `PathBuilder`, attached to this spec with a
               // solid fill, and then built into the cached icon.
               ListSpec iconSpec = new ListSpec("history", 24.0F, 24.0F, 960.0F, 960.0F, 0L, 0, false, 224);
               SolidBrush fill = new SolidBrush(ColorUtil.colorOf(4278190080L));
               int tint = PaletteDefaults.DEFAULT_TINT;
               PathBuilder path = new PathBuilder();
               path.moveTo(480.0F, 840.0F);
               path.curveTo(-138.0F, 0.0F, -240.5F, -91.5F);
               path.lineTo(122.0F, 520.0F);
               path.horizontalLineTo(82.0F);
               path.curveTo(14.0F, 104.0F, 92.5F, 172.0F);
               path.lineTo(480.0F, 760.0F);
               path.curveTo(117.0F, 0.0F, 198.5F, -81.5F);
               path.lineTo(760.0F, 480.0F);
               path.curveTo(0.0F, -117.0F, -81.5F, -198.5F);
               path.lineTo(480.0F, 200.0F);
               path.curveTo(-69.0F, 0.0F, -129.0F, 32.0F);
               path.relativeLineTo(-101.0F, 88.0F);
               path.horizontalLineTo(110.0F);
               path.verticalLineTo(80.0F);
               path.relativeHorizontalLineTo(120.0F);
               path.verticalLineTo(-240.0F);
               path.horizontalLineTo(80.0F);
               path.verticalLineTo(94.0F);
               path.curveTo(51.0F, -64.0F, 124.5F, -99.0F);
               path.lineTo(480.0F, 120.0F);
               path.curveTo(75.0F, 0.0F, 140.5F, 28.5F);
               path.relativeLineTo(114.0F, 77.0F);
               path.curveTo(48.5F, 48.5F, 77.0F, 114.0F);
               path.lineTo(840.0F, 480.0F);
               path.curveTo(0.0F, 75.0F, -28.5F, 140.5F);
               path.relativeLineTo(-77.0F, 114.0F);
               path.curveTo(-48.5F, 48.5F, -114.0F, 77.0F);
               path.lineTo(480.0F, 840.0F);
               path.close();
               path.quadTo(112.0F, -192.0F);
               path.lineToRelative(440.0F, 496.0F);
               path.verticalLineTo(-216.0F);
               path.horizontalLineTo(80.0F);
               path.verticalLineTo(184.0F);
               path.reflectTo(128.0F, 128.0F);
               path.reflectTo(-56.0F, 56.0F);
               path.close();
               // The path's node list is added before `build()`, and the result is stored in the
               // static cache so that the construction runs only while the cache is empty.
               ListSpec.addPath(iconSpec, path.nodes, fill);
               historyIcon = iconSpec.build();
               IconCache.historyIcon = historyIcon;
            }

            // The icon's action is `highlight`, which is non-null in this branch.
            Constants3.drawIcon(historyIcon, ComposeHelpers.decodeString(-3334663849416819438L), highlight, null, false, 0L, composer, 48, 56);
            composer.setSkipping(false);
         }

         // The secondary icon comes from `IconCache.secondaryIcon()` and is always drawn, with
         // `caption` as its action.
         Constants3.drawIcon(IconCache.secondaryIcon(), ComposeHelpers.decodeString(-3334663875186623214L), this.caption, null, false, 0L, composer, 48, 56);
         composer.setSkipping(true);
         // Five fixed option strings, decoded on every recomposition, become the entries of the
         // history row.
         List options = ComposeSupport.listOfVararg(new String[]{ComposeHelpers.decodeString(-3334663905251394286L), ComposeHelpers.decodeString(-3334663918136296174L), ComposeHelpers.decodeString(-3334663931021198062L), ComposeHelpers.decodeString(-3334663948201067246L), ComposeHelpers.decodeString(-3334663965380936430L)});
         Modifier rowPadding = Insets2.paddingOf(base, 12.0F, 5.0F);
         // The row receives the panel's `modifier`, `index` and `onClick`, plus padding of 12 and
         // 5 built from the base modifier.
         Constants3.drawHistoryRow(this.modifier, this.index, options, this.onClick, rowPadding, false, composer, 24960, 32);
      } else {
         // Reached when recomposition is not needed; the content from the previous pass is left
         // untouched.
         composer.skipToGroupEnd();
      }

      // The result carries no value; the panel's output exists only as nodes emitted into the
      // composer.
      return Unit.INSTANCE;
   }
}
