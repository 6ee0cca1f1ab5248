package unnamed;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

// Several composable lambda bodies merged into one class; switchId selects which body runs.
public final class ComposeLambda2 implements zf7e2cc0b9f9d {
    /**
     * Values 0–6 select their own case, and every other value runs the default body.
     */
    public final int switchId;
    public final Object capture1;
    public final Object capture2;
    public final Object capture3;

    public ComposeLambda2(Object capture1, Object capture2, Object capture3, int switchId) {
        this.switchId = switchId;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture3 = capture3;
    }

    @Override
    public final Object zb7095638862d(Object _this, Object obj, Object i) {
        // The three captures are renamed here after one case's roles, but each case casts them to
        // its own types, so a switchId paired with captures built for another case fails with a
        // ClassCastException.
        Object contentBlock = this.capture3;
        Object iconName = this.capture2;
        Object availableList = this.capture1;
        switch (switchId) {
            case 0: {
                z6fa562e4b7a8 onClick = (z6fa562e4b7a8)availableList;
                DisplayValue displayValue = (DisplayValue)iconName;
                DetailSource detailSource = (DetailSource)contentBlock;
                zce0277224ed8 scope = (zce0277224ed8)_this;
                z0d991b85c87b composer = (z0d991b85c87b)obj;
                int changed = ((Integer)i).intValue();
                ComposeHelpers.decodeString(-3335178042901496558L);
                // getClass() throws a NullPointerException when the scope is null. Nothing else is
                // done with the scope here.
                scope.getClass();
                ComposeHelpers.decodeString(-3335178141685744366L);
                // (changed & 0x11) != 16 is false only when bit 4 is set and bit 0 is clear. For
                // example, changed=16 gives false, while 0, 1 and 17 give true. The other cases
                // use the same test.
                if (composer.z567b77143fc6(changed & 1, (changed & 0x11) != 16)) {
                    zf483e6d693e7 modifierCompanion = zf483e6d693e7.z785e87d5af87;
                    z6aa4de26253a paddedModifier = cq1.za1a9d3bbbcb4(modifierCompanion, 20.0F);
                    ComposeHelpers.decodeString(-3335178704326460142L);
                    zbbf43ca88e01 outerPolicy = zb3a59059274c.z785e87d5af87(t10.z4e4b3ee06ff0, kx.z8b6c40de4a0a,
                            composer, 0);
                    ComposeHelpers.decodeString(-3335179172477895406L);
                    // Long.hashCode folds the two 32-bit halves as value ^ (value >>> 32). For
                    // example, 0x100000002 becomes 1 ^ 2 = 3.
                    int keyHash = Long.hashCode(composer.z9d992bfab310);
                    rg localMap = composer.z40d8f1824885();
                    z6aa4de26253a outerModifier = z288003b5dd28.zb7095638862d(composer, paddedModifier);
                    zc4e99632a2c8.z076a0edb2e84.getClass();
                    z1626a77708eb nodeFactory = zcf35f1241c0d.z16df2aaa25ab;
                    ComposeHelpers.decodeString(-3335179528960180974L);
                    composer.z99204dc1bf3d();
                    // When the composer flag is set, a node is created through nodeFactory.
                    // Otherwise the other composer call runs instead. The property setters below
                    // run in both branches.
                    if (composer.ze24763c1665a) {
                        composer.z4f5909ff4fb6(nodeFactory);
                    } else {
                        composer.z1df48f0a1773();
                    }
                    z2fa8842ae532 setPolicy = zcf35f1241c0d.z66e028207499;
                    o9.z7dbed82a279c(setPolicy, composer, outerPolicy);
                    z2fa8842ae532 setLocalMap = zcf35f1241c0d.zca81ce5e808f;
                    o9.z7dbed82a279c(setLocalMap, composer, localMap);
                    Integer keyHashBoxed = keyHash;
                    z2fa8842ae532 setKeyHash = zcf35f1241c0d.zef56573a8407;
                    o9.z7dbed82a279c(setKeyHash, composer, keyHashBoxed);
                    zb429a73eb3d2 applyKeyHash = zcf35f1241c0d.z89f985d3cfa8;
                    o9.zce3edab7dbf3(composer, applyKeyHash);
                    z2fa8842ae532 setModifier = zcf35f1241c0d.z076a0edb2e84;
                    o9.z7dbed82a279c(setModifier, composer, outerModifier);
                    ComposeHelpers.decodeString(-3335179881147499246L);
                    ComposeHelpers.decodeString(-3335180001406583534L);
                    z24171636b04c fillModifier = bm0.z785e87d5af87;
                    z83e536adecbd innerArrangement = kx.z73f8b07b5565;
                    ComposeHelpers.decodeString(-3335180448083182318L);
                    q70 innerPolicy = p70.z785e87d5af87(t10.z785e87d5af87, innerArrangement, composer, 48);
                    ComposeHelpers.decodeString(-3335180894759781102L);
                    int innerKeyHash = Long.hashCode(composer.z9d992bfab310);
                    rg innerLocalMap = composer.z40d8f1824885();
                    z6aa4de26253a innerModifier = z288003b5dd28.zb7095638862d(composer, fillModifier);
                    ComposeHelpers.decodeString(-3335181251242066670L);
                    composer.z99204dc1bf3d();
                    if (composer.ze24763c1665a) {
                        composer.z4f5909ff4fb6(nodeFactory);
                    } else {
                        composer.z1df48f0a1773();
                    }
                    o9.z7dbed82a279c(setPolicy, composer, innerPolicy);
                    o9.z7dbed82a279c(setLocalMap, composer, innerLocalMap);
                    // This does in one call the same key-hash set and apply that the outer block
                    // does in two steps.
                    Utils.applyKeyHash(innerKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    o9.z7dbed82a279c(setModifier, composer, innerModifier);
                    ComposeHelpers.decodeString(-3335181603429384942L);
                    ComposeHelpers.decodeString(-3335181715098534638L);
                    String title = TextHelpers.appendDecoded(-3335182075875787502L,
                            new StringBuilder().append(ComposeHelpers.decodeString(-3335182041516049134L))
                            .append(ValueFormatter.format(displayValue)));
                    z34539a16c23a weight = new z34539a16c23a(1.0F, true);
                    long titleColor = AppColors.textColor(composer);
                    ze5d6cdfde4d5 fontWeight = ze5d6cdfde4d5.zf969f5473ffc;
                    b41.z16df2aaa25ab(title, weight, titleColor, ze78c7dbeeac8.z5652354eba0d(20),
                            fontWeight, null, 0L, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262056);
                    z5e56756c810e icon = AppUi.getIcon();
                    long iconTint = AppColors.tintColor(composer);
                    z6aa4de26253a iconModifier = za3ca29307498.z40d8f1824885(bm0.z712620d2fd25(modifierCompanion,
                            28.0F), false, null, null, onClick, 15);
                    z7975c607560f.z785e87d5af87(icon, ComposeHelpers.decodeString(-3335182097350623982L),
                            iconModifier, iconTint, composer, 48, 0);
                    // This closes the inner group opened before the title and icon, so the detail
                    // text, hint and button that follow belong to the outer group.
                    composer.z16b79d838fef(true);
                    String detailText = ComposeHelpers.decodeString(-3335182110235525870L) + detailSource.getDetail()
                            + ComposeHelpers.decodeString(-3335182140300296942L);
                    long detailColor = AppColors.textColor(composer);
                    b41.z16df2aaa25ab(detailText, cq1.z567b77143fc6(modifierCompanion, 0.0F, 18.0F, 0.0F, 0.0F, 13),
                            detailColor, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 48, 0,
                            262136);
                    long hintColor = AppColors.tintColor(composer);
                    z6aa4de26253a hintModifier = cq1.z567b77143fc6(modifierCompanion, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                    b41.z16df2aaa25ab(ComposeHelpers.decodeString(-3335182153185198830L), hintModifier,
                            hintColor, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 54, 0,
                            262136);
                    za02244dc55b3.z4e4b3ee06ff0(onClick,
                            cq1.z567b77143fc6(fillModifier, 0.0F, 20.0F, 0.0F, 0.0F, 13), false,
                            l70.z785e87d5af87(12.0F), null, null, null, null, cq1.z4e4b3ee06ff0, composer,
                            805306416, 500);
                    // This closes the outer group, the first one opened in this case.
                    composer.z16b79d838fef(true);
                } else {
                    composer.z9d992bfab310();
                }
                return ap1.z785e87d5af87;
            }
            case 1: {
                BugAppDetails appDetails = (BugAppDetails)availableList;
                Context context = (Context)iconName;
                z1a0d5ca3e2bf state = (z1a0d5ca3e2bf)contentBlock;
                z64fce89733af scope = (z64fce89733af)_this;
                z0d991b85c87b composer = (z0d991b85c87b)obj;
                int changed = ((Integer)i).intValue();
                ComposeHelpers.decodeString(-3336876367459615470L);
                scope.getClass();
                ComposeHelpers.decodeString(-3336876474833797870L);
                if (composer.z567b77143fc6(changed & 1, (changed & 0x11) != 16)) {
                    // Both a null appDetails and a null versions list fall into the empty branch,
                    // so nothing is copied or shown.
                    List versions = appDetails != null ? appDetails.versions : null;
                    if (versions == null) {
                        // The null and non-null branches use group keys that differ by one, so
                        // each branch gets its own group. Each branch closes its group with
                        // z16b79d838fef(false).
                        composer.zab91dd16199e(-2054252850);
                        composer.z16b79d838fef(false);
                    } else {
                        composer.zab91dd16199e(-2054252849);
                        ComposeHelpers.decodeString(-3336876990229873390L);
                        ComposeHelpers.decodeString(-3336877123373859566L);
                        boolean changed2 = composer.z89f985d3cfa8(versions) | composer.z89f985d3cfa8(context);
                        Object rememberedValue = composer.z15c6134d7c7d();
                        // The copy action is rebuilt only when versions or context changed, or
                        // when the slot still holds the empty sentinel. state is captured but not
                        // compared, so a new state alone does not cause a rebuild.
                        if (changed2 || rememberedValue == z6f6e205c78c1.z785e87d5af87) {
                            ChatCreationViewModel$createOrOpenConversation$1 copyAction = new ChatCreationViewModel$createOrOpenConversation$1(versions, context, state, 6);
                            rememberedValue = copyAction;
                            composer.z8e3aff3efb82(rememberedValue);
                        }
                        z6fa562e4b7a8 thunk = (z6fa562e4b7a8)rememberedValue;
                        CrashReportKt.CopyReport(versions, thunk, composer, 0);
                        composer.z16b79d838fef(false);
                    }
                } else {
                    composer.z9d992bfab310();
                }
                return ap1.z785e87d5af87;
            }
            case 2: {
                ArrayList panelKeys = (ArrayList)availableList;
                ArrayList currentVersionPieces = (ArrayList)iconName;
                ArrayList versionUrlInfos = (ArrayList)contentBlock;
                CachedOwner cachedOwner = (CachedOwner)_this;
                z0d991b85c87b composer = (z0d991b85c87b)obj;
                int changed = ((Integer)i).intValue();
                ComposeHelpers.decodeString(-3336726808108434158L);
                // The bits under mask 6 are still unset, so they are filled from cachedOwner: 4
                // when the composer check returns true, 2 when it returns false. Bit 8 picks which
                // of the two checks is used. For example, changed=0 with a false check becomes 2.
                if ((changed & 6) == 0) {
                    changed |= ((changed & 8) == 0 ? composer.z66e028207499(cachedOwner) : composer.z89f985d3cfa8(cachedOwner)) ? 4 : 2;
                }
                // The second argument is false only when changed & 0x13 is exactly 18. For
                // example, changed=16 plus a false owner check gives 16|2=18, while changed=20 or
                // 19 gives true.
                if (composer.z567b77143fc6(changed & 1, (changed & 0x13) != 18)) {
                    ComposeHelpers.decodeString(-3336727559727710958L);
                    ComposeHelpers.decodeString(-3336727860375421678L);
                    Object rememberedValue = composer.z15c6134d7c7d();
                    // The coroutine scope is created only the first time and then reused from the
                    // remembered slot. No input is compared here.
                    if (rememberedValue == z6f6e205c78c1.z785e87d5af87) {
                        rememberedValue = nd2.z31678cbdeee2(composer);
                        composer.z8e3aff3efb82(rememberedValue);
                    }
                    z5f652c1f1e86 coroutineScope = (z5f652c1f1e86)rememberedValue;
                    ReportKey mainKey = cachedOwner.mainKey;
                    View view = cachedOwner.view;
                    // The LinkedHashSet drops repeated getEntries() results and keeps the
                    // first-seen order. An empty versionUrlInfos yields an empty set.
                    LinkedHashSet linkedHashSet = new LinkedHashSet();
                    Iterable iterable = (Iterable)versionUrlInfos;
                    Iterator iterator = iterable.iterator();
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        Entry request = (Entry)item;
                        linkedHashSet.add(request.getEntries());
                    }
                    CrashReportKt.ShareReport(mainKey, view, panelKeys, currentVersionPieces, linkedHashSet, coroutineScope, cachedOwner.details, composer, 0);
                } else {
                    composer.z9d992bfab310();
                }
                return ap1.z785e87d5af87;
            }
            case 3: {
                ContentItem contentItem = (ContentItem)availableList;
                byte[] bytes = (byte[])iconName;
                Map dimensionData = (Map)contentBlock;
                z75a64012f783 scope = (z75a64012f783)_this;
                z0d991b85c87b composer = (z0d991b85c87b)obj;
                int changed = ((Integer)i).intValue();
                ComposeHelpers.decodeString(-3335409249580974830L);
                scope.getClass();
                ComposeHelpers.decodeString(-3335409296825615086L);
                if (composer.z567b77143fc6(changed & 1, (changed & 0x11) != 16)) {
                    AppUi.ContentPanel(contentItem, bytes, dimensionData, composer, 0);
                } else {
                    composer.z9d992bfab310();
                }
                return ap1.z785e87d5af87;
            }
            case 4: {
                PageLoader3 pageLoader3 = (PageLoader3)availableList;
                ErrorOrigin errorOrigin = (ErrorOrigin)iconName;
                zfe586ea1f996 onSelect = (zfe586ea1f996)contentBlock;
                za681c58fe25b aPager = (za681c58fe25b)_this;
                z0d991b85c87b composer = (z0d991b85c87b)obj;
                int _changed = Utils.unboxIntWithOwner((Integer)i, -3334670107184169710L, aPager);
                ComposeHelpers.decodeString(-3334670154428809966L);
                if (composer.z567b77143fc6(_changed & 1, (_changed & 0x11) != 16)) {
                    z12ba2afe338a entries = ErrorOrigin.entries;
                    // indexOf gives the position of errorOrigin within ErrorOrigin.entries, and
                    // the label list is built in that same order, so the index and the labels line
                    // up.
                    int initialPage = entries.indexOf(errorOrigin);
                    ArrayList map = new ArrayList(z622c917ab3be.zfc8c8f1871d0(entries, 10));
                    Iterator iterator = entries.iterator();
                    while (iterator.hasNext()) {
                        ErrorOrigin it = (ErrorOrigin)iterator.next();
                        map.add(it.label);
                    }
                    ComposeHelpers.decodeString(-3334670738544362222L);
                    // The select callback is rebuilt only when onSelect changes or the slot is
                    // still empty.
                    boolean changed2 = composer.z66e028207499(onSelect);
                    Object rememberedValue = composer.z15c6134d7c7d();
                    if (changed2 || rememberedValue == z6f6e205c78c1.z785e87d5af87) {
                        CallbackLambda function = new CallbackLambda(onSelect, 6);
                        rememberedValue = function;
                        composer.z8e3aff3efb82(rememberedValue);
                    }
                    ComposeHost.LabelSelector(pageLoader3, initialPage, map, (zfe586ea1f996)rememberedValue, null, false, composer, 196608, 16);
                } else {
                    composer.z9d992bfab310();
                }
                return ap1.z785e87d5af87;
            }
            case 5: {
                ErrorOrigin origin = (ErrorOrigin)availableList;
                zfe586ea1f996 onSelect = (zfe586ea1f996)iconName;
                ArrayList items = (ArrayList)contentBlock;
                za681c58fe25b scope = (za681c58fe25b)_this;
                z0d991b85c87b composer = (z0d991b85c87b)obj;
                int changed = ((Integer)i).intValue();
                ComposeHelpers.decodeString(-3334720023294083822L);
                scope.getClass();
                ComposeHelpers.decodeString(-3334720070538724078L);
                if (composer.z567b77143fc6(changed & 1, (changed & 0x11) != 16)) {
                    ArrangementSpec arrangement = new ArrangementSpec(8.0F, true, new SpacingAlignment(4));
                    ComposeHelpers.decodeString(-3334720590229766894L);
                    q70 rowPolicy = p70.z785e87d5af87(arrangement, kx.zc5ff5d1e5d26, composer, 6);
                    ComposeHelpers.decodeString(-3334721036906365678L);
                    int keyHash = Long.hashCode(composer.z9d992bfab310);
                    rg localMap = composer.z40d8f1824885();
                    z6aa4de26253a rowModifier = z288003b5dd28.zb7095638862d(composer,
                            zf483e6d693e7.z785e87d5af87);
                    zc4e99632a2c8.z076a0edb2e84.getClass();
                    z1626a77708eb nodeFactory = zcf35f1241c0d.z16df2aaa25ab;
                    ComposeHelpers.decodeString(-3334721393388651246L);
                    composer.z99204dc1bf3d();
                    if (composer.ze24763c1665a) {
                        composer.z4f5909ff4fb6(nodeFactory);
                    } else {
                        composer.z1df48f0a1773();
                    }
                    o9.z7dbed82a279c(zcf35f1241c0d.z66e028207499, composer, rowPolicy);
                    o9.z7dbed82a279c(zcf35f1241c0d.zca81ce5e808f, composer, localMap);
                    Integer keyHashBoxed = keyHash;
                    o9.z7dbed82a279c(zcf35f1241c0d.zef56573a8407, composer, keyHashBoxed);
                    o9.zce3edab7dbf3(composer, zcf35f1241c0d.z89f985d3cfa8);
                    o9.z7dbed82a279c(zcf35f1241c0d.z076a0edb2e84, composer, rowModifier);
                    ComposeHelpers.decodeString(-3334721745575969518L);
                    ComposeHelpers.decodeString(-3334721857245119214L);
                    // Each option reads its own remembered slot in the order shown, primary first.
                    // Both slots are keyed on onSelect. The primary lambda is built with tag 7 and
                    // the secondary with tag 8.
                    boolean primarySelected = origin == ErrorOrigin.PRIMARY;
                    ComposeHelpers.decodeString(-3334722286741848814L);
                    boolean changed2 = composer.z66e028207499(onSelect);
                    Object rememberedValue = composer.z15c6134d7c7d();
                    if (changed2 || rememberedValue == z6f6e205c78c1.z785e87d5af87) {
                        ErrorOrigin$visibleOrigins$1 selectPrimary = new ErrorOrigin$visibleOrigins$1(onSelect, 7);
                        rememberedValue = selectPrimary;
                        composer.z8e3aff3efb82(rememberedValue);
                    }
                    z6fa562e4b7a8 function = (z6fa562e4b7a8)rememberedValue;
                    z871ae119dd9e.z16df2aaa25ab(primarySelected, function, cq1.z40d8f1824885, null, false, null, null, null, null, null, null, composer, 384, 16376);

                    boolean secondarySelected = origin == ErrorOrigin.SECONDARY;
                    ComposeHelpers.decodeString(-3334722437065704174L);
                    boolean changed3 = composer.z66e028207499(onSelect);
                    Object rememberedValue2 = composer.z15c6134d7c7d();
                    if (changed3 || rememberedValue2 == z6f6e205c78c1.z785e87d5af87) {
                        ErrorOrigin$visibleOrigins$1 selectSecondary = new ErrorOrigin$visibleOrigins$1(onSelect, 8);
                        rememberedValue2 = selectSecondary;
                        composer.z8e3aff3efb82(rememberedValue2);
                    }
                    z6fa562e4b7a8 function2 = (z6fa562e4b7a8)rememberedValue2;
                    // Only the secondary option receives the items list, wrapped as trailing
                    // content.
                    ListContentLambda trailingLambdaContent = new ListContentLambda(3, items);
                    z871ae119dd9e.z16df2aaa25ab(secondarySelected, function2, za02244dc55b3.z15c6134d7c7d(996419352, trailingLambdaContent, composer), null, false, null, null, null, null, null, null, composer, 384, 16376);

                    composer.z16b79d838fef(true);
                } else {
                    composer.z9d992bfab310();
                }
                return ap1.z785e87d5af87;
            }
            case 6: {
                z5f652c1f1e86 coroutineScope = (z5f652c1f1e86)availableList;
                z1a0d5ca3e2bf firstState = (z1a0d5ca3e2bf)iconName;
                z1a0d5ca3e2bf secondState = (z1a0d5ca3e2bf)contentBlock;
                BookRecord handler = (BookRecord)_this;
                // This case is not a layout body. Its arguments are a handler, a query string and
                // a result list, and it only starts LaunchCoroutine in the captured scope with
                // both states.
                String query = (String)obj;
                List onResult = (List)i;
                ComposeHelpers.decodeString(-3335192817588994798L);
                handler.getClass();
                ComposeHelpers.decodeString(-3335192839063831278L);
                // getClass() throws a NullPointerException on a null handler or result list before
                // any coroutine is started.
                onResult.getClass();
                rm1.zd1e56ebf700c(coroutineScope, null, null, new LaunchCoroutine(handler, query, onResult, firstState, secondState, null, 7), 3);
                return ap1.z785e87d5af87;
            }
            // This handles switchId 7 and any value outside 0–6.
            default: {
                PageLoader3 pageLoader3 = (PageLoader3)availableList;
                z1a0d5ca3e2bf pageErrors = (z1a0d5ca3e2bf)iconName;
                z1a0d5ca3e2bf errorKey = (z1a0d5ca3e2bf)contentBlock;
                za681c58fe25b aPager = (za681c58fe25b)_this;
                z0d991b85c87b composer = (z0d991b85c87b)obj;
                int _changed = Utils.unboxIntWithOwner((Integer)i, -3334882471842120430L, aPager);
                ComposeHelpers.decodeString(-3334882519086760686L);
                if (composer.z567b77143fc6(_changed & 1, (_changed & 0x11) != 16)) {
                    PageOption selected = (PageOption)pageErrors.getValue();
                    ComposeHelpers.decodeString(-3335791299806855918L);
                    // A null value in the page state throws here, before indexOf runs.
                    selected.getClass();
                    List options = PageOptions.ALL;
                    int initialPage = options.indexOf(selected);
                    // indexOf returns -1 for an option not in PageOptions.ALL, so the index is
                    // clamped to the first page.
                    if (initialPage < 0) initialPage = 0;
                    ArrayList pages = new ArrayList(z622c917ab3be.zfc8c8f1871d0(options, 10));
                    Iterator iterator = options.iterator();
                    while (iterator.hasNext()) {
                        PageOption it = (PageOption)iterator.next();
                        pages.add(it.label);
                    }
                    ComposeHelpers.decodeString(-3334883176216756974L);
                    // Only pageErrors is compared. errorKey is captured the first time and reused
                    // until pageErrors changes.
                    boolean changed2 = composer.z66e028207499(pageErrors);
                    Object rememberedValue = composer.z15c6134d7c7d();
                    if (changed2 || rememberedValue == z6f6e205c78c1.z785e87d5af87) {
                        StateLambda selectPage = new StateLambda(pageErrors, errorKey, 5);
                        rememberedValue = selectPage;
                        composer.z8e3aff3efb82(rememberedValue);
                    }
                    ComposeHost.LabelSelector(pageLoader3, initialPage, pages, (zfe586ea1f996)rememberedValue, null, false, composer, 0, 48);
                } else {
                    composer.z9d992bfab310();
                }
                return ap1.z785e87d5af87;
            }
        }
    }
}
