/*
 * Finds an anchor view inside an activity, answers whether display should be skipped, and
 * classifies activities and view trees by decoded name fragments, all through the single INSTANCE.
 * findAnchorView and shouldSkipDisplay both read the per-thread VersionedViewTracker from
 * ThreadLocalHolder and the current binding from ViewLongClickBinder. Both accept a view only if
 * isViewInActivity passes for it. shouldSkipDisplay falls back to hasVisibleChildView, a bounded
 * recursive scan of the content view. The static initializer fills the name list, tag and prefs
 * key once at class load, before any method can read them.
 */
package unnamed;

import android.app.Activity;
import android.os.IBinder;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.lang.ref.Reference;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

public final class TargetViewFinder implements FooterFinder {

    public static final TargetViewFinder INSTANCE;
    /**
     * Thirteen decoded fragments, which isExcludedActivity looks for inside lowercased activity
     * class names.
     */
    public static final List ignoredActivityNames;
    public static final ChatRole policy;
    public static final String tag;
    public static final String prefsKey;

    @Override
    public final View findAnchorView(Activity activity, View view, View view2) {
        // Without a tracker on this thread there is nothing to resolve, so no anchor is returned.
        VersionedViewTracker holder = ThreadLocalHolder.current();
        if (holder == null) {
            return null;
        }
        Window activityWindow = activity.getWindow();
        if (activityWindow == null) {
            return null;
        } else {
            View windowDecorView = activityWindow.getDecorView();
            if (windowDecorView == null) {
                return null;
            } else {
                // A null token means the decor view is not attached. isViewInActivity would then
                // reject every candidate, so the method stops early.
                IBinder windowToken = windowDecorView.getWindowToken();
                if (windowToken == null) {
                    return null;
                } else {
                    List versions = VersionFinder.candidates;
                    // The found version is stored on the thread holder before any candidate is
                    // examined. This happens even when the method later returns null.
                    ThreadLocalHolder.setVersion(VersionFinder.findVersion());
                    WeakStamped activeRecord = ViewLongClickBinder.activeRecord;
                    // A newer event than the active record invalidates the caller-supplied views
                    boolean hasNewerEvent = activeRecord != null
                            && ((AtomicLong) ViewLongClickBinder.sequenceCounter.value).get() > activeRecord.timestamp;

                    ActiveState activeState = holder.activeState;
                    Reference activeRef;
                    View visibleLocatedView;
                    if (activeState != null && (activeRef = activeState.viewRef) != null) {
                        visibleLocatedView = (View) activeRef.get();
                    } else {
                        visibleLocatedView = null;
                    }
                    // The tracker's active view only competes while it is still shown. A cleared
                    // reference or a hidden view drops out.
                    if (visibleLocatedView == null || !visibleLocatedView.isShown()) {
                        visibleLocatedView = null;
                    }
                    BindingHolder currentTarget = ViewLongClickBinder.getCurrentTarget();
                    ViewGroup currentTargetGroup = currentTarget != null ? currentTarget.group : null;
                    // Besides dropping the caller's view, a newer event also drops the root view
                    // below, so only the binding group and the active view remain.
                    if (hasNewerEvent) {
                        view = null;
                    }
                    TrackerState rootClock = holder.resolveState(null);
                    Reference rootRef;
                    View rootView;
                    // resolveState(null) gives the tracker's root state, whose view is the last
                    // fallback candidate.
                    if (rootClock != null && (rootRef = rootClock.viewRef) != null) {
                        rootView = (View) rootRef.get();
                    } else {
                        rootView = null;
                    }

                    // Candidates in priority order; nulls are skipped
                    Iterator iterator = FlowUtils.filtered(FlowUtils.compact(ArrayUtils.asList(new View[]{
                            currentTargetGroup,
                            visibleLocatedView,
                            view,
                            hasNewerEvent ? null : rootView
                    }))).iterator();

                    Object found;
                    View candidate;
                    // Takes the first candidate, in the listed order, that is shown, shares the
                    // activity's window and is current for the tracker. For example, if the
                    // binding group is hidden but the active view passes, the active view wins. An
                    // exhausted list leaves found null.
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                        candidate = (View) found;
                    } while (!candidate.isShown() || !isViewInActivity(activity, windowToken, candidate)
                            || !holder.isViewCurrent(candidate));
                    View anchorCandidate = (View) found;
                    // A chosen candidate still fails unless the tracker binds it and then resolves
                    // and accepts a state for it. Either failure returns null; later candidates
                    // are not tried.
                    if (anchorCandidate == null || !holder.bindView(anchorCandidate)) {
                        return null;
                    }
                    TrackerState anchorClock = holder.resolveState(anchorCandidate);
                    if (anchorClock == null || !holder.acceptState(anchorClock)) {
                        return null;
                    }
                    return anchorCandidate;
                }
            }
        }
    }

    @Override
    public final void trackEvent(LogLevel2 logLevel, String eventId, String eventName) {
        ReportTag reportTag;
        // Maps the level's ordinal onto five report tags: 0 to 2 debug, 3 to 5 info, 6 warning, 7
        // error and 8 fatal. An ordinal of 4, for instance, is logged as INFO.
        switch (logLevel.ordinal()) {
            case 0:
            case 1:
            case 2:
                reportTag = ReportTag.DEBUG;
                break;
            case 3:
            case 4:
            case 5:
                reportTag = ReportTag.INFO;
                break;
            case 6:
                reportTag = ReportTag.WARNING;
                break;
            case 7:
                reportTag = ReportTag.ERROR;
                break;
            case 8:
                reportTag = ReportTag.FATAL;
                break;
            // Any other ordinal reports an unmatched branch and returns without logging.
            default:
                BranchErrors.unmatched();
                return;
        }
        String source = StringDecoder.decodeString(-3336144217269568238L);
        EventLog.log(reportTag, eventId, eventName, source);
    }

    /**
     * True only when the view is attached, its window token equals the given non-null token, and
     * its context does not resolve to a different Activity. A view whose context resolves to no
     * Activity at all still passes on the token match alone.
     */
    public static boolean isViewInActivity(final Activity activity, final IBinder windowToken, final View view) {
        return view.isAttachedToWindow()
                && windowToken != null
                && ObjectUtils.areEqual(view.getWindowToken(), windowToken)
                && !(ContextUtils.findActivity(view.getContext()) instanceof Activity owner
                && owner != activity);
    }

    /**
     * Each check below returns true as soon as it holds, in this order: the tracker's active view
     * is shown here, the current binding group is here, the tracker has a pending entry or a
     * detached cached view, the candidate's tracked state is here, the root view is here, or the
     * content scan finds content. Only when all of these fail does the activity class name decide.
     */
    @Override
    public final boolean shouldSkipDisplay(final Activity activity, final View visibleCandidate) {
        Window targetWindow = activity.getWindow();
        TrackerState rootClock = null;
        View targetDecorView;
        IBinder targetWindowToken;
        // With no window or decor view the token stays null, which makes every isViewInActivity
        // call below fail.
        if (targetWindow != null && (targetDecorView = targetWindow.getDecorView()) != null) {
            targetWindowToken = targetDecorView.getWindowToken();
        } else {
            targetWindowToken = null;
        }
        VersionedViewTracker tracker = ThreadLocalHolder.current();
        VersionedViewTracker mTarget;
        ActiveState locatedState;
        Reference locatedRef;
        View visibleLocated;
        if (tracker != null && (mTarget = tracker) != null && (locatedState = mTarget.activeState) != null
                && (locatedRef = locatedState.viewRef) != null) {
            visibleLocated = (View) locatedRef.get();
        } else {
            visibleLocated = null;
        }
        // An active view that is shown in this activity skips all remaining checks and reaches the
        // final return true.
        if (visibleLocated == null || !visibleLocated.isShown()
                || !isViewInActivity(activity, targetWindowToken, visibleLocated)) {
            BindingHolder holder = ViewLongClickBinder.getCurrentTarget();
            ViewGroup targetGroup;
            if (holder == null || (targetGroup = holder.group) == null
                    || !isViewInActivity(activity, targetWindowToken, targetGroup)) {
                targetGroup = null;
            }
            if (targetGroup == null) {
                boolean hasSkip = visibleCandidate != null
                        && isViewInActivity(activity, targetWindowToken, visibleCandidate);
                VersionedViewTracker tHolder = ThreadLocalHolder.current();
                VersionedViewTracker currentTracker = tHolder;

                if (currentTracker != null) {
                    // A pending entry, or an active state whose cached view is gone or detached,
                    // returns true whichever activity is asking.
                    if (currentTracker.pending != null) {
                        return true;
                    }
                    ActiveState activeState = currentTracker.activeState;
                    if (activeState != null) {
                        View stateView = (View) activeState.cacheState.entry.viewRef.get();
                        if (stateView == null || !stateView.isAttachedToWindow()) {
                            return true;
                        }
                    }
                }

                if (currentTracker != null) {
                    // hasSkip only counts when the tracker resolves a state for the candidate. In
                    // that case, either the candidate or the state's view lying in this activity
                    // returns true.
                    TrackerState candidateClock = currentTracker.resolveState(visibleCandidate);
                    if (candidateClock != null) {
                        View candidateView = (View) candidateClock.viewRef.get();
                        if (hasSkip || candidateView != null
                                && isViewInActivity(activity, targetWindowToken, candidateView)) {
                            return true;
                        }
                    }
                }

                if (currentTracker != null) {
                    TrackerCompanion companion = VersionedViewTracker.Companion;
                    // The root state's view lying in this activity also returns true.
                    TrackerState locatedClockRoot = currentTracker.resolveState(null);
                    if (locatedClockRoot != null) {
                        View rootView = (View) locatedClockRoot.viewRef.get();
                        if (rootView != null && isViewInActivity(activity, targetWindowToken, rootView)) {
                            return true;
                        }
                    }
                }

                View search;
                boolean hasVisibleContent;

                label67:
                {
                    // Starts the scan from the standard content container and falls back to the
                    // decor view. With neither view, content counts as absent.
                    search = activity.findViewById(android.R.id.content);
                    if (search == null) {
                        Window contentWindow = activity.getWindow();
                        if (contentWindow != null) {
                            search = contentWindow.getDecorView();
                        } else {
                            search = null;
                        }

                        if (search == null) {
                            hasVisibleContent = false;
                            break label67;
                        }
                    }

                    // The identity-based set tracks views by reference rather than equals, so no
                    // view is visited twice.
                    hasVisibleContent = hasVisibleChildView(
                            Collections.<View>newSetFromMap(new IdentityHashMap<View, Boolean>()), search, 0);
                }

                // Found content falls through to the final return true. Without content, the
                // lowercased class name is checked against three decoded markers. Only a match
                // together with a non-null root tracker state returns true.
                if (!hasVisibleContent) {
                    String[] markers = new String[3];
                    String className = activity.getClass().getName();
                    String lowerName = Utils.lowerCaseChecked(-3336143697578525422L, Locale.ROOT, className, Locale.ROOT);
                    markers[0] = Utils.checkedString(-3336143719053361902L, -3336143792067805934L, lowerName);
                    markers[1] = StringDecoder.decodeString(-3336143809247675118L);
                    markers[2] = StringDecoder.decodeString(-3336143843607413486L);
                    List markerList = ComposeSupport.listOfVararg(markers);
                    if (!markerList.isEmpty()) {
                        Iterator iterator = markerList.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                return false;
                            }
                        } while (!StringUtils.containsText(lowerName, (CharSequence) iterator.next(), false));
                        if (currentTracker != null) {
                            TrackerCompanion companion = VersionedViewTracker.Companion;
                            rootClock = currentTracker.resolveState(null);
                        }
                        if (rootClock != null) {
                            return true;
                        }
                    }
                    return false;
                }
            }
        }
        return true;
    }

    // Depth-limited walk over the view tree looking for visible, non-transparent content
    public static final boolean hasVisibleChildView(final Set set, final View v, final int depth) {
        boolean found = false;
        if (depth <= 10 && set.add(v) && v.isShown() && !(v.getAlpha() <= 0.0F)) {
            Object look = v.getTag();
            ViewGroup vg = null;
            String tagText;
            if (look != null) {
                tagText = look.toString();
            } else {
                tagText = null;
            }
            // A tag equal to the decoded marker removes the view and its subtree from the scan. A
            // null tag is compared as a decoded default text instead.
            if (!StringMatching.equalsText(tagText == null ? StringDecoder.decodeString(-3336144337528652526L) : tagText,
                    StringDecoder.decodeString(-3336144341823619822L), false)) {
                String className = v.getClass().getName();
                String lowerClass = Utils.lowerCaseChecked(-3336144432017933038L, Locale.ROOT, className, Locale.ROOT);

                // A class name containing any of these four fragments counts as visible content at
                // once, without looking at children.
                if (!StringUtils.containsText(lowerClass, Utils.checkedString(-3336144453492769518L, -3336144526507213550L, lowerClass), false)
                        && !StringUtils.containsText(lowerClass, StringDecoder.decodeString(-3336144552277017326L), false)
                        && !StringUtils.containsText(lowerClass, StringDecoder.decodeString(-3336144586636755694L), false)
                        && !StringUtils.containsText(lowerClass, StringDecoder.decodeString(-3336144642471330542L), false)) {
                    Object homeId;
                    // getResourceEntryName throws for an id with no resource entry, such as NO_ID.
                    // The failure is caught and replaced by a decoded fallback name, so the
                    // lowercasing step always receives a string.
                    try {
                        homeId = v.getResources().getResourceEntryName(v.getId());
                    } catch (Throwable e) {
                        homeId = new Failure(e);
                    }
                    String fallbackId = StringDecoder.decodeString(-3336144681126036206L);
                    if (homeId instanceof Failure) {
                        homeId = fallbackId;
                    }

                    String idText = Utils.lowerCaseChecked(-3336144762730414830L, Locale.ROOT, (String) homeId, Locale.ROOT);
                    // When both the id name and the exact class name match, the view counts as
                    // content. Otherwise only its children can supply a match.
                    boolean isHeaderView = StringUtils.containsText(idText, Utils.checkedString(-3336144784205251310L, -3336144857219695342L, idText), false)
                            && StringMatching.equalsText(lowerClass, StringDecoder.decodeString(-3336144904464335598L), false);

                    if (!isHeaderView) {
                        if (v instanceof ViewGroup) {
                            vg = (ViewGroup) v;
                        }
                        if (vg != null) {
                            // Children are visited in index order, and the first child whose
                            // subtree matches ends the loop with true. An empty group or a
                            // non-group view returns false.
                            IndexRange childIndices = Clamp.range(0, vg.getChildCount());
                            if (!((Object) childIndices instanceof Collection) || !((Collection) (Object) childIndices).isEmpty()) {
                                Iterator iterator = childIndices.iterator();
                                View child;
                                do {
                                    IndexIterator indexIterator = (IndexIterator) iterator;
                                    if (!indexIterator.hasNext) {
                                        return found;
                                    }
                                    child = vg.getChildAt(indexIterator.nextInt());
                                } while (!hasVisibleChildView(set, child, depth + 1));
                                found = true;
                            }
                        }
                        return found;
                    }
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final ChatRole getPolicy() {
        return policy;
    }

    @Override
    public final String getTag() {
        return tag;
    }

    @Override
    public final String getPrefsKey() {
        return prefsKey;
    }

    static {
        // Runs once at class load. It creates the instance, then decodes the thirteen name
        // fragments, the tag and the prefs key.
        TargetViewFinder instance = new TargetViewFinder();
        INSTANCE = instance;
        String[] names
                = new String[13];
        names[0] = StringDecoder.decodeString(-3336145029018387182L);
        names[1] = StringDecoder.decodeString(-3336145054788190958L);
        names[2] = StringDecoder.decodeString(-3336145093442896622L);
        names[3] = StringDecoder.decodeString(-3336145149277471470L);
        names[4] = StringDecoder.decodeString(-3336145192227144430L);
        names[5] = StringDecoder.decodeString(-3336145222291915502L);
        names[6] = StringDecoder.decodeString(-3336145273831523054L);
        names[7] = StringDecoder.decodeString(-3336145303896294126L);
        names[8] = StringDecoder.decodeString(-3336145338256032494L);
        names[9] = StringDecoder.decodeString(-3336145376910738158L);
        names[10] = StringDecoder.decodeString(-3336145445630214894L);
        names[11] = StringDecoder.decodeString(-3336145510054724334L);
        names[12] = StringDecoder.decodeString(-3336145604544004846L);
        ignoredActivityNames = ComposeSupport.listOfVararg(names);
        policy = ChatRole.DEFAULT_ROLE;
        tag = StringDecoder.decodeString(-3336145651788645102L);
        prefsKey = StringDecoder.decodeString(-3336145741982958318L);
    }


    public TargetViewFinder() {
    }

    @Override
    public final boolean isExcludedActivity(final Activity activity) {
        // Lowercasing with Locale.ROOT keeps the comparison independent of the device locale,
        // which matters for cases such as the Turkish dotted i.
        String currentName = Utils.lowerCaseChecked(
                -3336143985341334254L, Locale.ROOT, activity.getClass().getName(), Locale.ROOT);
        List ignoredActivityNames = TargetViewFinder.ignoredActivityNames;
        boolean isIgnoredActivity = false;
        // An empty fragment list excludes nothing. Otherwise the first fragment found in the class
        // name marks the activity as excluded.
        if (ignoredActivityNames != null && ignoredActivityNames.isEmpty()) {
            return false;
        } else {
            Iterator iterator = ignoredActivityNames.iterator();

            while (iterator.hasNext()) {
                CharSequence name = (CharSequence) iterator.next();
                if (StringUtils.containsText(currentName, name, false)) {
                    isIgnoredActivity = true;
                    break;
                }
            }

            return isIgnoredActivity;
        }
    }


}
