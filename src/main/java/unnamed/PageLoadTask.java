/*
 * Renders one content entry as a composable block, and starts background jobs for it. apply draws
 * the entry's category title, optional status lines and a metadata line. It then lays out three
 * icon buttons whose click actions are ChildTask instances, remembered in the composition and
 * rebuilt only when a captured input changes. schedule starts a job: it skips modes found in the
 * exclusion set, calls the start action, and claims the descriptor-and-mode key in the
 * CacheManager's jobIds map so that only one job id is mapped to that key. Both paths test a set
 * of "key:mode" strings: in apply a match disables a button, and in schedule it makes the call
 * return without effect.
 */
package unnamed;

import kotlin.Unit;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds every input the buttons' actions capture, so apply can hand them to ChildTask and compare
 * them against the previous composition.
 */
public final class PageLoadTask implements TriFunction {
    public final ContentDescriptor request;
    /**
     * Strings built as descriptor key, colon, mode; a matching entry disables the corresponding
     * button.
     */
    public final HashSet excluded;
    public final Action onStart;
    public final CacheManager cache;
    public final Transform scheduler;
    public final Clock registry;
    public final boolean forceRefresh;
    /**
     * Gates only the third button and is not handed to ChildTask.
     */
    public final boolean retryEnabled;
    /**
     * Passed to each ChildTask but left out of the change checks in apply, so a new observer alone
     * does not rebuild a remembered action.
     */
    public final Observer2 observer;

    public PageLoadTask(ContentDescriptor contentDescriptor, HashSet hashSet, Action action3, CacheManager cacheManager, Transform transform, Clock clock, boolean forceRefresh, boolean retryEnabled, Observer2 observer2) {
        this.request = contentDescriptor;
        this.excluded = hashSet;
        this.onStart = action3;
        this.cache = cacheManager;
        this.scheduler = transform;
        this.registry = clock;
        this.forceRefresh = forceRefresh;
        this.retryEnabled = retryEnabled;
        this.observer = observer2;
    }

    /**
     * Every argument is dereferenced, so none may be null. The method returns without effect when
     * the key is excluded or a live job already exists for it.
     */
    public static final void schedule(HashSet hashSet, ContentDescriptor contentDescriptor, Action action3, CacheManager cacheManager, Clock clock, boolean forceRefresh, Transform transform, Observer2 observer2, Mode mode) {
        if (!hashSet.contains(contentDescriptor.toKey() + ":" + mode)) {
            // onStart fires before the job checks below, so it also runs when an existing job
            // makes the method return early.
            action3.invoke();
            Options3 options3 = new Options3(mode, clock, forceRefresh, contentDescriptor, transform, observer2, null);
            Meta meta = new Meta(transform, 3);
            ConcurrentHashMap jobs = cacheManager.cache;
            ComposeHelpers.decodeString(-3337007449861489390L);
            ComposeHelpers.decodeString(-3337007471336325870L);
            mode.getClass();
            ComposeHelpers.decodeString(-3337007501401096942L);
            ComposeHelpers.decodeString(-3337007548645737198L);
            // Job key: descriptor key, a colon, then the enum constant's name.
            String key = contentDescriptor.toKey() + ":" + mode.name();
            ConcurrentHashMap jobIds = cacheManager.jobIds;
            String existingId = (String) jobIds.get(key);
            // A job that is still known blocks a new one; a stale id is dropped.
            if (existingId != null) {
                // An id counts as live while it sits in pending or in the cache map; only then is
                // the request dropped.
                if (cacheManager.pending.containsKey(existingId) || jobs.containsKey(existingId)) {
                    return;
                }
                // The two-argument remove deletes the mapping only if it still points to the stale
                // id, so an id claimed meanwhile by another caller survives.
                jobIds.remove(key, existingId);
            }
            String randomId = SerialUtils.randomId(-3337007595890377454L);
            // putIfAbsent lets only one concurrent caller claim the key. The job is stored before
            // the key is claimed, and a caller that loses the race removes its job and returns.
            ResourceDescriptor resourceDescriptor = new ResourceDescriptor(key, contentDescriptor, mode, options3, meta);
            jobs.put(randomId, resourceDescriptor);
            if (((String) jobIds.putIfAbsent(key, randomId)) == null) {
                // Only the winner resets the entry to the INITIAL state and then installs its job,
                // so a losing caller never touches the shared entry.
                cacheManager.removeEntry(new AnnotatedTextSpec(randomId, contentDescriptor, mode, Defaults7.INITIAL, 0L, null, 0L, null, AnnotatedTextSpec.ALLOWED_KINDS));
                cacheManager.replaceJob(randomId, resourceDescriptor);
            } else {
                // The losing job was never reachable through jobIds, so removing it here leaves no
                // orphan in the cache map.
                jobs.remove(randomId);
            }
        }
    }

    /**
     * Composable body: obj is the scope marker, obj2 the composer and obj3 the packed change
     * flags. It always returns Unit.
     */
    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        Marker marker = (Marker) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Utils.checkPair(-3334866133786526446L, marker, -3334866236865741550L);
        // When shouldExecute declines, the else branch skips to the group end and the earlier
        // output stays. (intValue & 17) != 16 is false only when bit 16 is set and bit 1 is clear:
        // 16 gives false, 17 gives true.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            ContentDescriptor contentDescriptor = this.request;
            String category = contentDescriptor.category;
            long offset = contentDescriptor.offset;
            long titleColor = Timing.titleColor(composer);
            LocalKey themeLocal = ThemeLocals.LOCAL_THEME;
            TextRenderer.text(category, null, titleColor, 0L, null, null, 0L, 0L, 2, false, 1, 0, Builder2.copy(((AppTheme) composer.consume(themeLocal)).typography.titleStyle, 0L, 0L, FontWeights.STRONG, null, TextUnits.packIntAsFloat(0), 0L, null, 16777083), composer, 0, 24960, 110586);
            // Each branch, including the empty one, opens a replace group with its own key, so the
            // composer can tell which branch ran in the previous pass.
            if (!contentDescriptor.hasText()) {
                composer.startReplaceGroup(-1494013747);
                ComposeHelpers.decodeString(-3334867229003186926L);
                TextRenderer.text(ComposeHelpers.decodeString(-3334867396506911470L), null, Timing.warningColor(composer), 0L, null, null, 0L, 0L, 0, false, 0, 0, Builder2.copy(((AppTheme) composer.consume(themeLocal)).typography.bodyStyle, 0L, 0L, null, null, TextUnits.packIntAsFloat(0), 0L, null, 16777087), composer, 6, 0, 131066);
                composer.endGroup(false);
            } else if (!contentDescriptor.hasDescription()) {
                composer.startReplaceGroup(-1493721851);
                ComposeHelpers.decodeString(-3334867448046519022L);
                TextRenderer.text(ComposeHelpers.decodeString(-3334867619845210862L), null, Timing.secondaryColor(composer), 0L, null, null, 0L, 0L, 0, false, 0, 0, Builder2.copy(((AppTheme) composer.consume(themeLocal)).typography.bodyStyle, 0L, 0L, null, null, TextUnits.packIntAsFloat(0), 0L, null, 16777087), composer, 6, 0, 131066);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1493458537);
                composer.endGroup(false);
            }
            ComposeHelpers.decodeString(-3335782353389978350L);
            // The comparison is strict, so an offset of exactly 60000 shows nothing here.
            if (offset > 60000L) {
                composer.startReplaceGroup(-1493374217);
                ComposeHelpers.decodeString(-3334867671384818414L);
                TextRenderer.text(ComposeHelpers.decodeString(-3334867843183510254L), null, Timing.secondaryColor(composer), 0L, null, null, 0L, 0L, 0, false, 0, 0, Builder2.copy(((AppTheme) composer.consume(themeLocal)).typography.bodyStyle, 0L, 0L, null, null, TextUnits.packIntAsFloat(0), 0L, null, 16777087), composer, 6, 0, 131066);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1493097449);
                composer.endGroup(false);
            }
            String locale = contentDescriptor.locale;
            // A blank locale becomes null so that nonNullList drops it from the joined line.
            if (TextChecks.isBlank(locale)) {
                locale = null;
            }
            Number offsetValue = Long.valueOf(offset);
            // Zero or negative offsets are dropped the same way. For example, offset 2500 is
            // formatted from 2.5.
            if (offset <= 0) {
                offsetValue = null;
            }
            // offset is shown in seconds
            String formattedOffset = offsetValue != null ? SerialUtils.formatArgs(new Object[]{Double.valueOf(offsetValue.longValue() / 1000.0d)}, 1, ComposeHelpers.decodeString(-3334867954852659950L), -3334867984917431022L) : null;
            // Joins the surviving parts in the order locale, offset, type label; with a blank
            // locale and offset 0, only the label remains.
            TextRenderer.text(CollectionUtils2.joinToString(ArrayHelpers.nonNullList(new String[]{locale, formattedOffset, contentDescriptor.type.label}), ComposeHelpers.decodeString(-3334868036457038574L), null, null, null, 62), null, Timing.secondaryColor(composer), 0L, null, null, 0L, 0L, 2, false, 1, 0, Builder2.copy(((AppTheme) composer.consume(themeLocal)).typography.bodyStyle, 0L, 0L, null, null, TextUnits.packIntAsFloat(0), 0L, null, 16777087), composer, 0, 24960, 110586);
            FlowStyle flowStyle = FlowStyles.NONE;
            Spacing spacing = ComposeSupport.smallPool2;
            ComposeHelpers.decodeString(-3334868053636907758L);
            // The layout policy is remembered against the spacing and alignment, so it is rebuilt
            // only when those change.
            MeasurePolicy layoutPolicy = Memoizer.remember(spacing, Alignments.START_VERTICAL, composer, 6);
            ComposeHelpers.decodeString(-3334868500313506542L);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap density2 = composer.currentLocalMap();
            ResolvedModifier resolvedModifier = ModifierSupport.materialize(composer, flowStyle);
            ConstantsHolder2.DEFAULT.getClass();
            NodeFactory nodeFactory = Keys.CONSTRUCTOR;
            ComposeHelpers.decodeString(-3334868856795792110L);
            composer.startReusableNode();
            // While inserting, a new layout node is created; on recomposition the existing node is
            // reused, and the setters below update it in place.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Fields.set(Keys.SET_POLICY, composer, layoutPolicy);
            Fields.set(Keys.SET_LOCALS, composer, density2);
            Fields.set(Keys.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
            Fields.reconcile(composer, Keys.APPLY_KEY_HASH);
            Fields.set(Keys.SET_MODIFIER, composer, resolvedModifier);
            ComposeHelpers.decodeString(-3334869208983110382L);
            ComposeHelpers.decodeString(-3334869320652260078L);
            ListStyle firstIcon = BaseDispatcher.getDefaultIcon();
            String firstLabel = ComposeHelpers.decodeString(-3334869848933237486L) + category;
            boolean hasText = contentDescriptor.hasText();
            HashSet excluded = this.excluded;
            // Enabled only when the entry has text and its key for this mode is absent from the
            // exclusion set.
            boolean firstEnabled = hasText && !excluded.contains(contentDescriptor.toKey() + ":" + Mode.excluded);
            ComposeHelpers.decodeString(-3334869866113106670L);
            // Using | rather than || makes every changed call run, so each captured input is
            // compared on every pass.
            boolean changed = composer.changed(excluded) | composer.changed(contentDescriptor);
            Action action3 = this.onStart;
            changed = changed | composer.changedInstance(action3);
            CacheManager cacheManager = this.cache;
            changed = changed | composer.changed(cacheManager);
            Transform transform = this.scheduler;
            changed = changed | composer.changedInstance(transform);
            Clock clock = this.registry;
            changed = changed | composer.changed(clock);
            boolean forceRefresh = this.forceRefresh;
            changed = changed | composer.changedFlag(forceRefresh);
            Object nextSlot = composer.nextSlot();
            EmptySlot emptySlot = SlotMarkers.EMPTY;
            Observer2 observer2 = this.observer;
            // A fresh ChildTask is stored when any input changed or the slot is still empty on
            // first composition; otherwise the remembered instance is reused. The last constructor
            // argument differs per button: 0 here, then 1 and 2.
            if (changed || nextSlot == emptySlot) {
                ChildTask childTask = new ChildTask(excluded, contentDescriptor, action3, cacheManager, clock, forceRefresh, transform, observer2, 0);
                composer.updateRememberedValue(childTask);
                nextSlot = childTask;
            }
            Constants3.iconButton(firstIcon, firstLabel, (Action) nextSlot, null, firstEnabled, 0L, composer, 0, 40);
            ListStyle saveIcon = IconsKt.getSaveIcon();
            String saveLabel = SerialUtils.appendDecoded(-3334870046501733102L, new StringBuilder(), category);
            boolean saveEnabled = contentDescriptor.hasText() && !excluded.contains(contentDescriptor.toKey() + ":" + Mode.saveIcon);
            ComposeHelpers.decodeString(-3334870063681602286L);
            // Repeats the first button's checks, since this action sits in its own remembered
            // slot.
            boolean changed2 = composer.changed(excluded) | composer.changed(contentDescriptor) | composer.changedInstance(action3) | composer.changed(cacheManager) | composer.changedInstance(transform) | composer.changed(clock) | composer.changedFlag(forceRefresh);
            Object nextSlot2 = composer.nextSlot();
            if (changed2 || nextSlot2 == emptySlot) {
                ChildTask childTask2 = new ChildTask(excluded, contentDescriptor, action3, cacheManager, clock, forceRefresh, transform, observer2, 1);
                composer.updateRememberedValue(childTask2);
                nextSlot2 = childTask2;
            }
            Constants3.iconButton(saveIcon, saveLabel, (Action) nextSlot2, null, saveEnabled, 0L, composer, 0, 40);
            ListStyle titleIcon = TitleIcons.getTitleIcon();
            String titleLabel = SerialUtils.appendDecoded(-3334870244070228718L, new StringBuilder(), category);
            ComposeHelpers.decodeString(-3335782331915141870L);
            // The third button also requires retryEnabled.
            boolean titleEnabled = contentDescriptor.hasText() && this.retryEnabled && !excluded.contains(contentDescriptor.toKey() + ":" + Mode.titleState);
            long highlightColor = Timing.highlightColor(composer);
            ComposeHelpers.decodeString(-3334870261250097902L);
            boolean changed3 = composer.changed(excluded) | composer.changed(contentDescriptor) | composer.changedInstance(action3) | composer.changed(cacheManager) | composer.changedInstance(transform) | composer.changed(clock) | composer.changedFlag(forceRefresh);
            Object nextSlot3 = composer.nextSlot();
            if (changed3 || nextSlot3 == emptySlot) {
                nextSlot3 = new ChildTask(excluded, contentDescriptor, action3, cacheManager, clock, forceRefresh, transform, observer2, 2);
                composer.updateRememberedValue(nextSlot3);
            }
            // Unlike the other two buttons, this one passes a highlight color instead of 0L.
            Constants3.iconButton(titleIcon, titleLabel, (Action) nextSlot3, null, titleEnabled, highlightColor, composer, 0, 8);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
