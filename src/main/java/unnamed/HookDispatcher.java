/*
 * Implements one Transform whose behavior is chosen by an integer opcode fixed at construction, so
 * a single class serves as many small callbacks: byte formatting, text-processing activity lookup,
 * class-hierarchy and field walks, animation keyframes, DexKit method-query setup and two Xposed
 * hook bodies. Several branches create further instances of this class with other opcodes and pass
 * them to sequences or queries. Opcodes 12 to 15 drive the field walk inside opcode 28, and
 * opcodes 17 to 27 form a chain from a DexKitBridge down to ReflectionHelper setup. Opcode 28 and
 * the default branch both take a MethodHookParam and share state through ThreadLocalHolder's
 * tracker, ViewLongClickBinder's group table and BannerOverlayManager.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;

import de.robv.android.xposed.XC_MethodHook;

import dev.pelrivio.host.qq.QqAioLifecycleFeature;

import java.lang.ref.Reference;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import org.luckypray.dexkit.DexKitBridge;

// Dispatcher: the opcode selects which function body runs
public final class HookDispatcher implements Transform {
    /**
     * Selects the branch of apply; it is final, so an instance always runs the same body, and
     * nested branches build new instances rather than changing this one.
     */
    public final int opcode;

    public HookDispatcher(int opcode) {
        this.opcode = opcode;
    }

    /**
     * The runtime type of arg0 depends on the opcode, and each branch casts it directly, so a
     * wrong argument type fails with ClassCastException; branches run only for their side effects
     * return Unit.INSTANCE.
     */
    @Override
    public final Object apply(Object arg0) {
        // Any opcode without its own case, not just an unused one, falls through to default, which
        // expects an Xposed MethodHookParam.
        switch (opcode) {
        case 0: {
                    Byte b = (Byte) arg0;
                    // Masking with 0xFF gives the unsigned value, so a byte of -1 becomes 255
                    // rather than -1 before it is formatted.
                    int v = b & 0xFF;
                    return SerialUtils.formatArgs(new Object[]{v}, 1, StringDecoder.decodeString(-3335645262328857326L), -3335645283803693806L);
                }
        case 1: {
                    Context context = (Context) arg0;
                    // Finds every activity that handles ACTION_PROCESS_TEXT for plain text; flags
                    // 0 means no extra match filtering.
                    List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(new Intent().setAction(Intent.ACTION_PROCESS_TEXT).setType("text/plain"), 0);
                    // Presized to the full query result, though the loop may keep fewer entries.
                    ArrayList arrayList = new ArrayList(list.size());
                    for (Object o : list) {
                        ResolveInfo resolveInfo = (ResolveInfo) o;
                        // An entry is kept if it belongs to this app's own package, or if it is
                        // exported and either needs no permission or needs one this context holds
                        // (checkSelfPermission returns 0 for granted).
                        if (context.getPackageName().equals(resolveInfo.activityInfo.packageName) || (resolveInfo.activityInfo.exported && (resolveInfo.activityInfo.permission == null || context.checkSelfPermission(resolveInfo.activityInfo.permission) == 0))) {
                            arrayList.add(o);
                        }
                    }
                    return arrayList;
                }
        case 10: {
                    Class clz1 = (Class) arg0;
                    // Acts as a takeWhile predicate, so a hierarchy walk stops before reaching
                    // Object.
                    return !clz1.equals(Object.class);
                }
        case 9: {
                    Class clz = (Class) arg0;
                    // Generator step for a superclass chain; a null superclass ends the generated
                    // sequence.
                    return clz.getSuperclass();
                }
        case 11: {
                    Class clz2 = (Class) arg0;
                    Field[] declaredFields = clz2.getDeclaredFields();
                    // Declared fields only, including private ones, without inherited fields; the
                    // superclass walk supplies those.
                    return ArrayUtils.toList(declaredFields);
                }
        case 12: {
                    Class clz3 = (Class) arg0;
                    // Same step as opcode 9; opcode 28 uses this instance to generate the hooked
                    // object's class chain.
                    return clz3.getSuperclass();
                }
        case 13: {
                    Class clz4 = (Class) arg0;
                    // Predicate paired with opcode 12 in opcode 28, so Object's own fields are
                    // never scanned.
                    return !clz4.equals(Object.class);
                }
        case 14: {
                    Class clz5 = (Class) arg0;
                    // Expands each class in the walk to its declared fields, which opcode 28
                    // flattens into one field sequence.
                    Field[] declaredFields2 = clz5.getDeclaredFields();
                    return ArrayUtils.toList(declaredFields2);
                }
        case 15: {
                    Field field = (Field) arg0;
                    // Keeps only instance fields whose declared type is View or a subtype, for
                    // example a LinearLayout field, while a static View field or a String field is
                    // rejected.
                    return (Modifier.isStatic(field.getModifiers()) || !View.class.isAssignableFrom(field.getType())) ? false : true;
                }
        case 16: {
                    ReflectionHelper reflectionHelper = (ReflectionHelper) arg0;
                    // Visitor installed by opcode 23; it sets two names on the helper, the first
                    // built from the helper itself.
                    reflectionHelper.setNames(new String[]{ResourceUtils.toStringWithSuffix(-3336091874503131886L, reflectionHelper, -3336091934632674030L), StringDecoder.decodeString(-3336091986172281582L)});
                    return Unit.INSTANCE;
                }
        case 17: {
                    DexKitBridge dexKitBridge = (DexKitBridge) arg0;
                    // Runs the query built by opcode 23, which in turn adds opcode 16 as its
                    // visitor.
                    return dexKitBridge.transform(new HookDispatcher(23));
                }
        case 18: {
                    DexKitBridge dexKitBridge2 = (DexKitBridge) arg0;
                    // Runs the query built by opcode 24, whose visitor is opcode 27.
                    return dexKitBridge2.transform(new HookDispatcher(24));
                }
        case 19: {
                    DexKitBridge dexKitBridge3 = (DexKitBridge) arg0;
                    // Runs the query built by opcode 22, whose visitor is opcode 26.
                    return dexKitBridge3.transform(new HookDispatcher(22));
                }
        case 2: {
                    TrackBuilder trackBuilder = (TrackBuilder) arg0;
                    // The track lasts 6000 time units, and the last keyframe at 6000 ends exactly
                    // at that length.
                    trackBuilder.defaultSize = 6000;
                    // Only this first keyframe gets the custom easing. Each quarter turn takes 300
                    // units and is then held for 1200, for example 90 is reached at 300 and held
                    // until 1500.
                    trackBuilder.insertFloat(90.0f, 300).easing = EasingCurves.easing;
                    trackBuilder.insertFloat(90.0f, 1500);
                    // Second quarter turn: 90 to 180 between 1500 and 1800, held until 3000.
                    trackBuilder.insertFloat(180.0f, 1800);
                    trackBuilder.insertFloat(180.0f, 3000);
                    trackBuilder.insertFloat(270.0f, 3300);
                    trackBuilder.insertFloat(270.0f, 4500);
                    // Final turn reaches 360 at 4800 and holds until the track ends at 6000, a
                    // full rotation in four steps.
                    trackBuilder.insertFloat(360.0f, 4800);
                    trackBuilder.insertFloat(360.0f, 6000);
                    return Unit.INSTANCE;
                }
        case 20: {
                    DexKitBridge dexKitBridge4 = (DexKitBridge) arg0;
                    // Runs the query built by opcode 21, whose visitor is opcode 25.
                    return dexKitBridge4.transform(new HookDispatcher(21));
                }
        case 21: {
                    MethodQuery methodQuery = (MethodQuery) arg0;
                    // Restricts the query to a single encoded name before adding the visitor that
                    // fills in its result helper.
                    methodQuery.filter = ArrayUtils.setOf(new String[]{StringDecoder.decodeString(-3336093120043647726L)});
                    methodQuery.addVisitor(new HookDispatcher(25));
                    return Unit.INSTANCE;
                }
        case 22: {
                    MethodQuery methodQuery2 = (MethodQuery) arg0;
                    methodQuery2.filter = ArrayUtils.setOf(new String[]{StringDecoder.decodeString(-3336092815100969710L)});
                    methodQuery2.addVisitor(new HookDispatcher(26));
                    return Unit.INSTANCE;
                }
        case 23: {
                    MethodQuery methodQuery3 = (MethodQuery) arg0;
                    methodQuery3.filter = ArrayUtils.setOf(new String[]{StringDecoder.decodeString(-3336092132201169646L)});
                    methodQuery3.addVisitor(new HookDispatcher(16));
                    return Unit.INSTANCE;
                }
        case 24: {
                    MethodQuery methodQuery4 = (MethodQuery) arg0;
                    methodQuery4.filter = ArrayUtils.setOf(new String[]{StringDecoder.decodeString(-3336092531633128174L)});
                    methodQuery4.addVisitor(new HookDispatcher(27));
                    return Unit.INSTANCE;
                }
        case 25: {
                    ReflectionHelper reflectionHelper2 = (ReflectionHelper) arg0;
                    // Sets a single entry built from the helper, unlike opcode 27, which adds a
                    // second decoded entry.
                    reflectionHelper2.setEntries(new String[]{ResourceUtils.toStringWithSuffix(-3336092913885217518L, reflectionHelper2, -3336092974014759662L)});
                    return Unit.INSTANCE;
                }
        case 26: {
                    ReflectionHelper reflectionHelper3 = (ReflectionHelper) arg0;
                    reflectionHelper3.setEntries(new String[]{ResourceUtils.toStringWithSuffix(-3336092630417375982L, reflectionHelper3, -3336092690546918126L)});
                    return Unit.INSTANCE;
                }
        case 27: {
                    ReflectionHelper reflectionHelper4 = (ReflectionHelper) arg0;
                    reflectionHelper4.setEntries(new String[]{ResourceUtils.toStringWithSuffix(-3336092273935090414L, reflectionHelper4, -3336092334064632558L), StringDecoder.decodeString(-3336092385604240110L)});
                    return Unit.INSTANCE;
                }
        case 3: {
                    Visitor2 out = (Visitor2) arg0;
                    // Draws with the default progress specification into the supplied Visitor2.
                    DrawCommands.draw(out, ProgressSpec.DEFAULT);
                    return Unit.INSTANCE;
                }
        case 28: {
                    XC_MethodHook.MethodHookParam param = (XC_MethodHook.MethodHookParam) arg0;
                    // Logged on every hook call, before the null check on the hooked object.
                    HookLogger.instance.logLevel(QqAioLifecycleFeature.TAG, LogLevel.pathState, StringDecoder.decodeString(-3336091105703985902L));
                    Object source = param.thisObject;
                    if (source == null) {
                        return Unit.INSTANCE;
                    }
                    AtomicReference sharedRef = ThreadLocalHolder.sharedRef;
                    List candidates = VersionFinder.candidates;
                    // Refreshes the thread-local version before ThreadLocalHolder.current is read
                    // further down, so the tracker lookup sees the version found here.
                    ThreadLocalHolder.setVersion(VersionFinder.findVersion());
                    Object[] args = param.args;
                    Object registry = null;
                    // First looks for the registry among the hooked call's arguments by exact
                    // class name; null arguments are skipped, and the first match wins.
                    Iterator argsIt = ArrayUtils.toIterable(args).iterator();
                    while (argsIt.hasNext()) {
                        Object arg = argsIt.next();
                        if (arg != null && arg.getClass().getName().equals(StringDecoder.decodeString(-3336090512998499054L))) {
                            registry = arg;
                            break;
                        }
                    }
                    // Fall back to a field of the expected type on the hooked object or its superclasses
                    if (registry == null) {
                        Class<?> cls = source.getClass();
                        // Walks from the runtime class up to, but not into, Object, looking for
                        // the first field whose declared type has the expected name.
                        while (cls != null && !cls.equals(Object.class)) {
                            Field[] declaredFields3 = cls.getDeclaredFields();
                            Field field = null;
                            for (Field var : declaredFields3) {
                                if (var.getType().getName().equals(StringDecoder.decodeString(-3336090740631765742L))) {
                                    field = var;
                                    break;
                                }
                            }
                            // This class declares no such field, so the walk moves on to the
                            // superclass.
                            if (field == null) {
                                cls = cls.getSuperclass();
                                continue;
                            }
                            // A read that fails, for example through a security or access error,
                            // leaves the registry null, and the loop still stops here instead of
                            // trying superclasses.
                            try {
                                field.setAccessible(true);
                                registry = field.get(source);
                            } catch (Throwable e) {
                                registry = null;
                            }
                            break;
                        }
                    }
                    // With no registry found either way, the hook does nothing more, skipping even
                    // the log and banner refresh below.
                    if (registry == null) {
                        return Unit.INSTANCE;
                    }
                    // Chains opcodes 12 to 15: the class hierarchy up to Object, each class's
                    // declared fields, then only non-static View-typed fields.
                    kotlin.sequences.Sequence classes = SequenceUtils.generate(source.getClass(), new HookDispatcher(12));
                    kotlin.sequences.Sequence ownClasses = kotlin.sequences.SequencesKt.takeWhile(classes, (kotlin.jvm.functions.Function1) new HookDispatcher(13));
                    ItemSequence allFields = new ItemSequence(ownClasses, new HookDispatcher(14), null);
                    FilteredSequence viewFields = new FilteredSequence(allFields, true, new HookDispatcher(15));
                    // Each candidate field is mapped through NameSupplier bound to the hooked
                    // object; null results are dropped, and the first remaining view is used.
                    View foundView = (View) ListUtils.firstOrNull(FlowUtils.toList(FlowUtils.filterNotNull(FlowUtils.map(viewFields, new NameSupplier(1, source)))));
                    VersionedViewTracker versionedViewTracker = ThreadLocalHolder.current();
                    TrackerState trackerState;
                    if (versionedViewTracker != null) {
                        // Only when a tracker exists for this thread is its state refreshed with
                        // the registry and view; otherwise trackerState stays null and long-click
                        // registration is skipped.
                        trackerState = VersionedViewTracker.refreshState(versionedViewTracker, registry, null, foundView, 2);
                    } else {
                        trackerState = null;
                    }
                    if (foundView != null && trackerState != null) {
                        // Candidates are the found view itself, through this sequence, plus, when
                        // it is a ViewGroup, the sequence built from walking its children.
                        LineSequence linePattern2 = new LineSequence(5, foundView);
                        ViewGroup viewGroup;
                        if (foundView instanceof ViewGroup) {
                            viewGroup = (ViewGroup) foundView;
                        } else {
                            viewGroup = null;
                        }
                        kotlin.sequences.Sequence sequence;
                        if (viewGroup != null) {
                            sequence = new LineSequence(3, new ChildViewWalker(viewGroup, null));
                        } else {
                            sequence = kotlin.sequences.SequencesKt.emptySequence();
                        }
                        // Concatenates both sequences, so the found view is considered before its
                        // descendants.
                        kotlin.sequences.Sequence combined = SequenceUtils.flatten(ArrayUtils.toList(new kotlin.sequences.Sequence[]{linePattern2, sequence}));
                        FilteredSequence filtered = new FilteredSequence(combined, true, ViewFilters.CANDIDATE);
                        // The first candidate passing both ViewFilters.CANDIDATE and
                        // ViewHookTransform(25) is cast to ViewGroup and becomes the group to
                        // register.
                        ViewGroup viewGroup2 = (ViewGroup) ListUtils.firstOrNull(FlowUtils.toList(new FilteredSequence(filtered, true, new ViewHookTransform(25))));
                        if (viewGroup2 != null) {
                            // Cancel any pending task for this group and bump its generation before re-registering
                            synchronized (ViewLongClickBinder.lock) {
                                // The group table is read and changed only while holding
                                // ViewLongClickBinder.lock.
                                ViewState2 entry = (ViewState2) ViewLongClickBinder.groupStates.get(viewGroup2);
                                if (entry != null) {
                                    DispatchTask3 pendingTask = entry.pending;
                                    if (pendingTask != null) {
                                        viewGroup2.removeCallbacks(pendingTask);
                                    }
                                    entry.pending = null;
                                    // A new id from the shared counter lets work tied to the old
                                    // id be told apart after re-registration.
                                    entry.id = ViewLongClickBinder.versions.incrementAndGet();
                                }
                            }
                            // Registration happens outside the lock, after any older pending
                            // callback was removed above.
                            ViewLongClickBinder.registerGroup(null, new Object[0], viewGroup2);
                        }
                    }
                    String tag = StringDecoder.decodeString(-3336091251732873966L);
                    StringBuilder builder = new StringBuilder();
                    builder.append(StringDecoder.decodeString(-3336091316157383406L));
                    // Appends the tracker timestamp, or null when no state was refreshed.
                    builder.append(trackerState != null ? Long.valueOf(trackerState.timestamp) : null);
                    builder.append(StringDecoder.decodeString(-3336091410646663918L));
                    SerialUtils.appendWithSuffix(builder, foundView != null ? foundView.getClass().getName() : StringDecoder.decodeString(-3336091453596336878L), -3336091487956075246L);
                    // Reports whether the view is attached to a window, false when no view was
                    // found.
                    String message = builder.append(foundView != null && foundView.isAttachedToWindow()).toString();
                    FileLogger.INSTANCE.logInfo(tag, message);
                    // Runs whenever a registry was found, whether or not a view or tracker was.
                    BannerOverlayManager.INSTANCE.refreshForPlacement(ChatRole.CURRENT);
                    return Unit.INSTANCE;
                }
        case 4: {
                    ScanIssue scanIssue = (ScanIssue) arg0;
                    // Key selector that returns the issue's id.
                    return scanIssue.id;
                }
        case 5: {
                    Map.Entry violation = (Map.Entry) arg0;
                    // Formats a map entry as a prefix, the key, a hyphen and the value, for
                    // example key 3 and value 7 give prefix + "3-7".
                    return StringDecoder.decodeString(-3335679463153435374L) + violation.getKey() + '-' + violation.getValue();
                }
        case 6: {
                    MethodSignature methodSignature = (MethodSignature) arg0;
                    return StringDecoder.decodeString(-3335666221769261806L) + methodSignature.owner;
                }
        case 7: {
                    ToggleState state = (ToggleState) arg0;
                    // Opcodes 7 and 8 do the same thing: mark the state both active and enabled.
                    state.active = true;
                    state.enabled = true;
                    return Unit.INSTANCE;
                }
        case 8: {
                    ToggleState toggleState = (ToggleState) arg0;
                    toggleState.active = true;
                    toggleState.enabled = true;
                    return Unit.INSTANCE;
                }
        default: {
                    XC_MethodHook.MethodHookParam param2 = (XC_MethodHook.MethodHookParam) arg0;
                    // Default branch: logged on every call, even when the hooked object is null.
                    HookLogger.instance.logLevel(QqAioLifecycleFeature.TAG, LogLevel.pathState, StringDecoder.decodeString(-3336091608215159534L));
                    Object source2 = param2.thisObject;
                    Object bind;
                    if (source2 != null) {
                        // Resolves the object this hook instance is bound to, or null when there
                        // is no hooked object.
                        bind = ViewLongClickBinder.findTargetObject(source2, new Object[0]);
                    } else {
                        bind = null;
                    }
                    boolean match = false;
                    if (bind != null) {
                        VersionedViewTracker tracker = ThreadLocalHolder.current();
                        if (tracker != null) {
                            boolean cleared;
                            // Reads and clears the tracker's bindings under its own lock, so a
                            // comparison and its clearing happen as one step.
                            synchronized (tracker.lock) {
                                PrimaryBinding primary = tracker.primary;
                                Object primaryTarget;
                                Reference primaryRef;
                                // Bindings hold references, so a collected or missing target
                                // counts as null and cannot match.
                                if (primary != null && (primaryRef = primary.ref) != null) {
                                    primaryTarget = primaryRef.get();
                                } else {
                                    primaryTarget = null;
                                }
                                SecondaryBinding secondary = tracker.secondary;
                                Object secondaryTarget;
                                Reference secondaryRef;
                                if (secondary != null && (secondaryRef = secondary.ref) != null) {
                                    secondaryTarget = secondaryRef.get();
                                } else {
                                    secondaryTarget = null;
                                }
                                // Matching uses identity, not equals, and the primary binding is
                                // checked before the secondary.
                                TrackerMatch kind = primaryTarget != null && bind == primaryTarget ? TrackerMatch.PRIMARY
                                        : secondaryTarget != null && bind == secondaryTarget ? TrackerMatch.SECONDARY : TrackerMatch.NONE;
                                // The first ordinal clears both bindings and bumps the tracker
                                // version, the second clears only the secondary, and the third and
                                // fourth leave the bindings alone.
                                switch (kind.ordinal()) {
                                    case 0:
                                        tracker.primary = null;
                                        tracker.secondary = null;
                                        tracker.version.incrementAndGet();
                                        cleared = true;
                                        break;
                                    case 1:
                                        tracker.secondary = null;
                                        cleared = true;
                                        break;
                                    case 2:
                                    case 3:
                                        cleared = false;
                                        break;
                                    default:
                                        // Any other ordinal is treated as impossible and throws.
                                        throw new UnmatchedBranchException();
                                }
                            }
                            if (cleared) {
                                match = true;
                            }
                        }
                    }
                    // A missing bound object is logged as a warning, and the banner is then
                    // refreshed because match stays false.
                    if (bind == null) {
                        FileLogger.INSTANCE.logWarning(StringDecoder.decodeString(-3336190315153556206L), StringDecoder.decodeString(-3336190396757934830L));
                    }
                    // Only when a binding was cleared is the banner dismissed; otherwise it is
                    // refreshed for the current placement.
                    if (match) {
                        // Drop the shown banner only if it still belongs to the current chat
                        Banner banner = (Banner) BannerOverlayManager.current.get();
                        if (banner != null && banner.getPlacement() == ChatRole.CURRENT) {
                            // Clears the pending banner and detaches the shown one before
                            // dismissing it, so that banner is not shown again.
                            BannerOverlayManager.pending.set(null);
                            BannerOverlayManager.detach(banner);
                            banner.dismiss(DismissReason.CLOSED, StringDecoder.decodeString(-3336060276428735214L), null);
                        }
                    } else {
                        BannerOverlayManager.INSTANCE.refreshForPlacement(ChatRole.CURRENT);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
