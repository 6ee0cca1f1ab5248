/*
 * Builds the composed UI for one list position per call: the caller passes an item, its index, a
 * Composer and change bits, and invoke picks one of three layouts by caseIndex. Cases 0 and 1 draw
 * a bordered, clickable card whose row holds a column of three color swatches followed by two text
 * lines. They differ in the element type read from items and in how the background color is found.
 * Any other caseIndex hands one ItemData to ItemRows.render. Every branch first folds the change
 * bits, then either emits its content inside balanced groups or skips to the group end, and keeps
 * its callbacks as remembered values so they are rebuilt only when their inputs change.
 */
package unnamed;

import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

/**
 * One instance serves every position of a list, reading the item for each position from items by
 * the index passed to invoke.
 */
public final class PageActionLambda implements Action5 {
   /**
    * Selects the branch in invoke: 0 and 1 pick the two card layouts, and every other value,
    * negatives included, falls to the default branch.
    */
   public final int caseIndex;
   /**
    * Never called here directly; it is wrapped into an EntryActionLambda with code 24, 25 or 8 and
    * stored in the Composer, so the click handler always holds the current callback.
    */
   public final Transform onAction;
   public final List items;
   /**
    * Cases 0 and 1 compare it by reference with the current item to mark the selected card, so an
    * equal but distinct object is not marked; the default branch casts it to StyledText instead.
    */
   public final Object selected;

   /**
    * Arguments arrive in a different order from the fields: list, selected object, callback, then
    * case index.
    */
   public PageActionLambda(List list, Object obj, Transform transform, int i) {
      this.caseIndex = i;
      this.items = list;
      this.selected = obj;
      this.onAction = transform;
   }

   /**
    * object is the item, object2 its index into items, object3 the Composer and object4 the
    * caller's change bits. Every branch returns Unit.INSTANCE.
    */
   @Override
   public final Object invoke(Object object, Object object2, Object object3, Object object4) {
      // Base modifier for the card chain in both card cases; the default branch does not use it.
      Colors colors = Colors.INSTANCE;
      Unit unitValue = Unit.INSTANCE;
      // Marker that an empty remembered slot holds; each remember block compares against it by
      // reference to decide whether to create its value.
      EmptySlot nullValue = NullValue.nullValue;
      switch (this.caseIndex) {
         case 0: {
            LayoutDirectionKey layoutDirectionKey = LayoutDirectionHolder.layoutDirectionKey;
            int intValue = ((Number)object2).intValue();
            Composer session = (Composer)object3;
            int intValue2 = ((Number)object4).intValue();
            ComposeHelpers.decodeString(-3335439988661912302L);
            int changed = intValue2;
            // Bits under mask 6 describe the item and bits under mask 48 the index. When the
            // caller left either at zero, the Composer is asked, and 4 or 32 is set for a change,
            // 2 or 16 for none. Example: caller bits 0 with an unchanged item and index give 2 |
            // 16 = 18.
            if((intValue2 & 6) == 0) {
               changed = intValue2 | (session.changedInstance(object)?4:2);
            }

            if((intValue2 & 48) == 0) {
               changed |= session.changedInt(intValue)?32:16;
            }

            // Only recompose when the inputs changed or skipping is not allowed.
            if(session.skipping(changed & 1, (changed & 147) != 146)) {
               // The index must lie inside items, or List.get throws, and every element must be a
               // PageEntry for this cast to succeed.
               PageEntry entry = (PageEntry)this.items.get(intValue);
               // Outer group for the card, closed by the last endGroup(false) of this branch after
               // the row node, column node and swatch group opened below have been ended in
               // reverse order.
               session.startGroup(-180485571);
               ComposeHelpers.decodeString(-3335440495468053230L);
               DetailsProbe probeKinds = EntryDetailsFactory.probeKinds;
               ComposeHelpers.decodeString(-3334858042068140782L);
               // Details are derived from the entry's subtitle here, while case 1 passes the whole
               // node.
               EntryDetails entryDetails = EntryDetailsFactory.detailsOf(entry.subtitle);
               long id = entryDetails.id;
               boolean isSelected = entry == this.selected;
               Modifier background = LayoutDirectionHolder.background(BuiltinSerializers.padding(colors, CornerShapes.ofSize(12.0F)), entryDetails.labelKey, layoutDirectionKey);
               Modifier drawModifier;
               // Selection raises the border width from 1 to 2 and switches its color from the
               // details' title value to the id value.
               if(isSelected) {
                  drawModifier = Borders.border(colors, 2.0F, id, CornerShapes.ofSize(12.0F));
               } else {
                  drawModifier = Borders.border(colors, 1.0F, entryDetails.title, CornerShapes.ofSize(12.0F));
               }

               Modifier framed = background.withModifier(drawModifier);
               Slots slots = new Slots(3);
               ComposeHelpers.decodeString(-3335440839065436910L);
               // The click callback is rebuilt only when onAction or the entry's ordinal changes,
               // or the slot is still empty; otherwise the stored EntryActionLambda instance is
               // reused.
               boolean changedRemembered = session.changedInstance(this.onAction) | session.changedInt(entry.ordinal());
               Object rv = session.rememberedValue();
               if(changedRemembered || rv == nullValue) {
                  rv = new EntryActionLambda(24, this.onAction, entry);
                  session.updateRememberedValue(rv);
               }

               Modifier configured = ConfigFactory.create(framed, false, null, slots, (Action)rv, 11);
               ComposeHelpers.decodeString(-3335441006569161454L);
               // This second remembered slot is keyed on the selection flag and the ordinal, so
               // toggling selection rebuilds the EntryVisibilityLambda even for the same entry.
               changedRemembered = session.changedBoolean(isSelected) | session.changedInt(entry.ordinal());
               rv = session.rememberedValue();
               if(changedRemembered || rv == nullValue) {
                  rv = new EntryVisibilityLambda(isSelected, entry, 0);
                  session.updateRememberedValue(rv);
               }

               // The 10 inset is applied outside the clickable modifier, after the border and
               // background.
               Modifier visibilityModifier = Insets2.withInset(Clickables.clickable(configured, false, (Transform)rv), 10.0F);
               ArrangementSpec borderSpec = new ArrangementSpec(8.0F, true, new SpacingAlignment(4));
               ComposeHelpers.decodeString(-3335441174072885998L);
               // Row children are spaced 8 apart, laid out from START_HORIZONTAL.
               MeasurePolicy rowPolicy = Arrangements.arrangement(borderSpec, ChatUiHelper.START_HORIZONTAL, session, 6);
               ComposeHelpers.decodeString(-3335441642224321262L);
               int hash = Long.hashCode(session.currentKey);
               LocalMap density = session.getDensity();
               Modifier rowModifier = JsonFactory.rememberLayout(session, visibilityModifier);
               NodeFactory nodeKey = Keys.nodeKey;
               ComposeHelpers.decodeString(-3335441998706606830L);
               // On the first composition the row node is created from nodeKey; later compositions
               // reuse the existing node. In both cases the setters below write policy, density,
               // key hash, block and modifier into it.
               session.startReusableNode();
               if(session.inserting) {
                  session.createNode(nodeKey);
               } else {
                  session.useNode();
               }

               NodeSetter setModifier = Keys.setModifier;
               Fields.set(setModifier, session, rowPolicy);
               NodeSetter setDensity = Keys.setDensity;
               Fields.set(setDensity, session, density);
               Integer hashValue = hash;
               NodeSetter setHash = Keys.setHash;
               Fields.set(setHash, session, hashValue);
               NodeSetter onCompose = Keys.onCompose;
               Fields.setBlock(session, onCompose);
               NodeSetter setItems = Keys.setItems;
               Fields.set(setItems, session, rowModifier);
               ComposeHelpers.decodeString(-3335442350893925102L);
               ComposeHelpers.decodeString(-3335442471153009390L);
               SizingSpec sizingSpec = Sizing.sizing;
               // The inner column stacks its children 5 apart, laid out from START_VERTICAL.
               ArrangementSpec columnSpacing = new ArrangementSpec(5.0F, true, new SpacingAlignment(4));
               ComposeHelpers.decodeString(-3335442780390654702L);
               MeasurePolicy columnPolicy = Memoizer.remember(columnSpacing, ChatUiHelper.START_VERTICAL, session, 6);
               ComposeHelpers.decodeString(-3335443227067253486L);
               int columnHash = Long.hashCode(session.currentKey);
               LocalMap columnDensity = session.getDensity();
               Modifier columnModifier = JsonFactory.rememberLayout(session, sizingSpec);
               ComposeHelpers.decodeString(-3335443583549539054L);
               // Same create-or-reuse step as the row, now for the column node nested inside it.
               session.startReusableNode();
               if(session.inserting) {
                  session.createNode(nodeKey);
               } else {
                  session.useNode();
               }

               Fields.set(setModifier, session, columnPolicy);
               Fields.set(setDensity, session, columnDensity);
               // Receives the same hash, setHash and onCompose values that the row wrote through
               // separate calls.
               Utils.applyBoth(columnHash, session, setHash, session, onCompose);
               Fields.set(setItems, session, columnModifier);
               ComposeHelpers.decodeString(-3335443935736857326L);
               ComposeHelpers.decodeString(-3335444047406007022L);
               session.startGroup(1901429649);
               ComposeHelpers.decodeString(-3335444167665091310L);
               // Three swatches in fixed order (id, startTime, endTime), each drawn as a weighted
               // box of height 22 with corners of 6.
               ColorValue[] swatches = new ColorValue[3];
               swatches[0] = new ColorValue(id);
               long startTime = entryDetails.startTime;
               swatches[1] = new ColorValue(startTime);
               long endTime = entryDetails.endTime;
               swatches[2] = new ColorValue(endTime);
               Iterator iterator = ComposeSupport.listOfVararg(swatches).iterator();

               // One small rounded swatch per color.
               while(iterator.hasNext()) {
                  long color = ((ColorValue)iterator.next()).value;
                  Drawing.draw(LayoutDirectionHolder.background(BuiltinSerializers.padding(Sizing.sized(new LayoutWeight(1.0F, true), 22.0F), CornerShapes.ofSize(6.0F)), color, layoutDirectionKey), session, 0);
               }

               // Closes the swatch group and then the column node, so the two texts below are
               // emitted into the row after the column.
               session.endGroup(false);
               session.endGroup(true);
               // The title is drawn at size 13, with weight ENABLED when this card is selected and
               // DISABLED otherwise.
               FileBuffers.write(entry.title, null, entryDetails.subtitle, FloatPacking.packIntAsFloat(13), isSelected ? TextWeight.ENABLED : TextWeight.DISABLED, null, 0L, null, 0L, 2, false, 1, 0, null, session, 24576, 24960, 241578);
               // The second line is drawn at size 11 and picks one of three encoded strings: the
               // selected one wins, then the highlighted one, then the default.
               FileBuffers.write(ComposeHelpers.decodeString(isSelected ? -3335444236384568046L : entryDetails.isHighlighted ? -3335444253564437230L : -3335444275039273710L), null, entryDetails.isEnabled, FloatPacking.packIntAsFloat(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, session, 24576, 0, 262122);
               // Closes the row node and then the outer card group, matching the opening order in
               // reverse.
               session.endGroup(true);
               session.endGroup(false);
            } else {
               // When skipping, the previous output of this card stays in place; no remembered
               // slot is read and no node is touched.
               session.skipToGroupEnd();
            }

            return unitValue;
         }
         // Same card as case 0, except that items hold PageNode values, details come from the node
         // itself, the title text is node.subtitle, and the background can fall back to a fixed
         // color.
         case 1: {
            LayoutDirectionKey layoutDirectionKey2 = LayoutDirectionHolder.layoutDirectionKey;
            int intValue3 = ((Number)object2).intValue();
            Composer session2 = (Composer)object3;
            int intValue4 = ((Number)object4).intValue();
            ComposeHelpers.decodeString(-3335445013773648622L);
            int changed2 = intValue4;
            if((intValue4 & 6) == 0) {
               changed2 = intValue4 | (session2.changedInstance(object)?4:2);
            }

            if((intValue4 & 48) == 0) {
               changed2 |= session2.changedInt(intValue3)?32:16;
            }

            // Mask 147 keeps bits 1, 2, 16 and 128. The result is 146 only when item and index
            // both report no change, bit 128 is set and bit 1 is clear, the one case where
            // skipping may be allowed. With changed = 18, bit 128 is missing, so the card is
            // emitted.
            if(session2.skipping(changed2 & 1, (changed2 & 147) != 146)) {
               PageNode node = (PageNode)this.items.get(intValue3);
               session2.startGroup(-1727057898);
               ComposeHelpers.decodeString(-3335445520579789550L);
               EntryDetails entryDetails2 = EntryDetailsFactory.detailsOf(node);
               long id2 = entryDetails2.id;
               boolean isSelected2 = node == this.selected;
               Modifier clipped2 = BuiltinSerializers.padding(colors, CornerShapes.ofSize(12.0F));
               // Case 0 passes labelKey to the background directly, without this default check.
               long labelKey = entryDetails2.labelKey;
               ColorValue labelColor = new ColorValue(labelKey);
               // Fall back to a fixed color when no label color is set.
               if(ColorConstants.equalsByPolicy(labelKey, ColorConstants.DEFAULT)) {
                  labelColor = null;
               }

               // When labelColor was cleared, the constant passed to colorOf replaces labelKey;
               // otherwise labelKey's value is used unchanged.
               Modifier background2 = LayoutDirectionHolder.background(clipped2, labelColor != null?labelColor.value:ColorUtils.colorOf(4294309882L), layoutDirectionKey2);
               Modifier drawModifier2;
               if(isSelected2) {
                  drawModifier2 = Borders.border(colors, 2.0F, id2, CornerShapes.ofSize(12.0F));
               } else {
                  drawModifier2 = Borders.border(colors, 1.0F, entryDetails2.title, CornerShapes.ofSize(12.0F));
               }

               Modifier framed2 = background2.withModifier(drawModifier2);
               Slots slots2 = new Slots(3);
               ComposeHelpers.decodeString(-3335445864177173230L);
               boolean changedRemembered2 = session2.changedInstance(this.onAction) | session2.changedInt(node.ordinal());
               Object rv2 = session2.rememberedValue();
               if(changedRemembered2 || rv2 == nullValue) {
                  // Code 25 marks the callback as coming from this case, where case 0 uses 24.
                  rv2 = new EntryActionLambda(25, this.onAction, node);
                  session2.updateRememberedValue(rv2);
               }

               Modifier configured2 = ConfigFactory.create(framed2, false, null, slots2, (Action)rv2, 11);
               ComposeHelpers.decodeString(-3335446031680897774L);
               changedRemembered2 = session2.changedBoolean(isSelected2) | session2.changedInt(node.ordinal());
               rv2 = session2.rememberedValue();
               if(changedRemembered2 || rv2 == nullValue) {
                  // The last argument 1 distinguishes this visibility callback from case 0's,
                  // which passes 0.
                  rv2 = new EntryVisibilityLambda(isSelected2, node, 1);
                  session2.updateRememberedValue(rv2);
               }

               Modifier visibilityModifier2 = Insets2.withInset(Clickables.clickable(configured2, false, (Transform)rv2), 10.0F);
               ArrangementSpec borderSpec2 = new ArrangementSpec(8.0F, true, new SpacingAlignment(4));
               ComposeHelpers.decodeString(-3335446199184622318L);
               MeasurePolicy rowPolicy2 = Arrangements.arrangement(borderSpec2, ChatUiHelper.START_HORIZONTAL, session2, 6);
               ComposeHelpers.decodeString(-3335446667336057582L);
               int hash2 = Long.hashCode(session2.currentKey);
               LocalMap density2 = session2.getDensity();
               Modifier rowModifier2 = JsonFactory.rememberLayout(session2, visibilityModifier2);
               NodeFactory nodeKey2 = Keys.nodeKey;
               ComposeHelpers.decodeString(-3335447023818343150L);
               // Row node is created or reused exactly as in case 0, with the same setters written
               // in the same order below.
               session2.startReusableNode();
               if(session2.inserting) {
                  session2.createNode(nodeKey2);
               } else {
                  session2.useNode();
               }

               NodeSetter setModifier2 = Keys.setModifier;
               Fields.set(setModifier2, session2, rowPolicy2);
               NodeSetter setDensity2 = Keys.setDensity;
               Fields.set(setDensity2, session2, density2);
               Integer hashValue2 = hash2;
               NodeSetter setHash2 = Keys.setHash;
               Fields.set(setHash2, session2, hashValue2);
               NodeSetter onCompose2 = Keys.onCompose;
               Fields.setBlock(session2, onCompose2);
               NodeSetter setItems2 = Keys.setItems;
               Fields.set(setItems2, session2, rowModifier2);
               ComposeHelpers.decodeString(-3335447376005661422L);
               ComposeHelpers.decodeString(-3335447496264745710L);
               SizingSpec sizingSpec2 = Sizing.sizing;
               ArrangementSpec columnSpacing2 = new ArrangementSpec(5.0F, true, new SpacingAlignment(4));
               ComposeHelpers.decodeString(-3335447805502391022L);
               MeasurePolicy columnPolicy2 = Memoizer.remember(columnSpacing2, ChatUiHelper.START_VERTICAL, session2, 6);
               ComposeHelpers.decodeString(-3335448252178989806L);
               int columnHash2 = Long.hashCode(session2.currentKey);
               LocalMap columnDensity2 = session2.getDensity();
               Modifier columnModifier2 = JsonFactory.rememberLayout(session2, sizingSpec2);
               ComposeHelpers.decodeString(-3335448608661275374L);
               session2.startReusableNode();
               if(session2.inserting) {
                  session2.createNode(nodeKey2);
               } else {
                  session2.useNode();
               }

               Fields.set(setModifier2, session2, columnPolicy2);
               Fields.set(setDensity2, session2, columnDensity2);
               Utils.applyBoth(columnHash2, session2, setHash2, session2, onCompose2);
               Fields.set(setItems2, session2, columnModifier2);
               ComposeHelpers.decodeString(-3335448960848593646L);
               ComposeHelpers.decodeString(-3335449072517743342L);
               // Swatch group with its own key, drawn from this node's id, startTime and endTime
               // in that order.
               session2.startGroup(-1427771438);
               ComposeHelpers.decodeString(-3335449192776827630L);
               ColorValue[] swatches2 = new ColorValue[3];
               swatches2[0] = new ColorValue(id2);
               long startTime2 = entryDetails2.startTime;
               swatches2[1] = new ColorValue(startTime2);
               long endTime2 = entryDetails2.endTime;
               swatches2[2] = new ColorValue(endTime2);
               Iterator iterator2 = ComposeSupport.listOfVararg(swatches2).iterator();

               while(iterator2.hasNext()) {
                  long color2 = ((ColorValue)iterator2.next()).value;
                  Drawing.draw(LayoutDirectionHolder.background(BuiltinSerializers.padding(Sizing.sized(new LayoutWeight(1.0F, true), 22.0F), CornerShapes.ofSize(6.0F)), color2, layoutDirectionKey2), session2, 0);
               }

               session2.endGroup(false);
               session2.endGroup(true);
               // Uses node.subtitle as the title text where case 0 uses entry.title; size and
               // weight rules are the same.
               FileBuffers.write(node.subtitle, null, entryDetails2.subtitle, FloatPacking.packIntAsFloat(13), isSelected2 ? TextWeight.ENABLED : TextWeight.DISABLED, null, 0L, null, 0L, 2, false, 1, 0, null, session2, 24576, 24960, 241578);
               FileBuffers.write(ComposeHelpers.decodeString(isSelected2 ? -3335449261496304366L : entryDetails2.isHighlighted ? -3335449278676173550L : -3335449300151010030L), null, entryDetails2.isEnabled, FloatPacking.packIntAsFloat(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, session2, 24576, 0, 262122);
               // Closes the row node and outer group in reverse of their opening.
               session2.endGroup(true);
               session2.endGroup(false);
            } else {
               session2.skipToGroupEnd();
            }

            return unitValue;
         }
         default: {
            int intValue5 = ((Number)object2).intValue();
            Composer session3 = (Composer)object3;
            int intValue6 = ((Number)object4).intValue();
            // The cast needs selected to be a StyledText in this branch, or a ClassCastException
            // is thrown before any composing starts.
            StyledText options = (StyledText)this.selected;
            ComposeHelpers.decodeString(-3335379846234866414L);
            int changed3 = intValue6;
            if((intValue6 & 6) == 0) {
               changed3 = intValue6 | (session3.changedInstance(object)?4:2);
            }

            if((intValue6 & 48) == 0) {
               changed3 |= session3.changedInt(intValue5)?32:16;
            }

            if(session3.skipping(changed3 & 1, (changed3 & 147) != 146)) {
               // The index must lie inside items, and the element must be an ItemData.
               ItemData item = (ItemData)this.items.get(intValue5);
               session3.startGroup(2105908108);
               ComposeHelpers.decodeString(-3335380353041007342L);
               // True only when extras is non-empty and its value equals item.isEmpty; with empty
               // extras it is false whatever the item holds.
               boolean emptyItem = !options.extras.isEmpty() && ObjectUtils.equal((Object)options.extras.value, (Object)item.isEmpty);
               ComposeHelpers.decodeString(-3335380657983685358L);
               // Unlike the card cases, the callback is keyed on the item itself through
               // changedCompound rather than on an ordinal.
               boolean changedRemembered3 = session3.changedInstance(this.onAction) | session3.changedCompound(item);
               Object rv3 = session3.rememberedValue();
               if(changedRemembered3 || rv3 == nullValue) {
                  // Code 8 tags this callback, with the item captured alongside onAction.
                  rv3 = new EntryActionLambda(8, this.onAction, item);
                  session3.updateRememberedValue(rv3);
               }

               // render emits the whole row, so this branch opens only the one group around it and
               // closes it right after.
               ItemRows.render(item, emptyItem, (Action)rv3, session3, 8);
               session3.endGroup(false);
            } else {
               // Skipped items keep their previous output, and the remembered callback is left
               // untouched.
               session3.skipToGroupEnd();
            }

            // Unit is returned on both paths, so callers never see a different value from any
            // branch.
            return unitValue;
         }
      }
   }
}
