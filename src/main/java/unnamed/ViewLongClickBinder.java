package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Binds the voice entry to the host's voice panels. A panel (a view group) is registered with the
 * view inside it that best looks like the voice button; when the host sets a long-click listener
 * on that view, the voice-entry hook wraps it in a VoiceLongClickListener. Everything here is read
 * and written under lock.
 */
public final class ViewLongClickBinder {
    public static final ViewLongClickBinder instance = new ViewLongClickBinder();
    public static final ViewLongClickBinder INSTANCE = instance;
    public static final Object lock = new Object();
    /** Set while the module itself sets a listener, so the hook lets that call through. */
    public static final ThreadLocal bypassFlag = new ThreadLocal();
    /** Registered groups (weak keys) and their state. */
    public static final Map groupStates = new WeakHashMap();
    /** Ids of views registered as groups; a group with one of them counts as registered. */
    public static final Set groupIds = new HashSet();
    /** The host's listener and long-clickable flag of each wrapped view, as first seen. */
    public static final WeakHashMap originalListeners = new WeakHashMap();
    /** The wrapper put on each view. */
    public static final WeakHashMap wrappedListeners = new WeakHashMap();
    /** Text fragments that mark a view as not the voice button (lower case). */
    public static final List skippedNames = Collections.synchronizedList(new ArrayList());
    /** Text fragments that mark a view as the voice button (lower case). */
    public static final List blockedNames = Collections.synchronizedList(new ArrayList());
    public static final AtomicLong versions = new AtomicLong();
    /** The last view whose long click opened the voice entry, and how often it opened. */
    public static volatile View lastOpened;
    public static final AtomicLong openCount = new AtomicLong();
    /** The versions counter, as the anchor finder reads it (value). */
    public static final ValueBox sequenceCounter = new ValueBox();
    /** The last open of the voice entry: its view and the version it happened at. */
    public static volatile WeakStamped activeRecord;

    static {
        sequenceCounter.value = versions;
    }

    private ViewLongClickBinder() {
    }

    /** Whether the group is still registered at that version. */
    public static boolean isCurrent(ViewGroup container, long version) {
        synchronized (lock) {
            ViewState2 state = (ViewState2) groupStates.get(container);
            return state != null && state.id == version;
        }
    }

    /** Sets the listener without the voice-entry hook wrapping it again. */
    public static void setListenerSilently(View view, View.OnLongClickListener listener) {
        bypassFlag.set(Boolean.TRUE);
        try {
            view.setOnLongClickListener(listener);
        } finally {
            bypassFlag.remove();
        }
    }

    /** A short text about the view for scoring: class, resource name, description and text. */
    public static void appendViewDescription(StringBuilder sb, View view) {
        sb.append(view.getClass().getSimpleName()).append(' ');
        if (view.getId() != View.NO_ID) {
            try {
                sb.append(view.getResources().getResourceEntryName(view.getId())).append(' ');
            } catch (RuntimeException ignored) {
                // An id outside the resources has no name.
            }
        }
        CharSequence description = view.getContentDescription();
        if (description != null) {
            sb.append(description).append(' ');
        }
        if (view instanceof TextView && ((TextView) view).getText() != null) {
            sb.append(((TextView) view).getText()).append(' ');
        }
    }

    /**
     * Registers the group (the hooked call's receiver and arguments are not needed for it): its
     * views are scored (ViewHookTransform 26) and the best positive one becomes the entry's view.
     * False when the group has no such view.
     */
    public static boolean registerGroup(Object thisObject, Object[] args, ViewGroup group) {
        if (group == null) {
            return false;
        }
        ScoredView best = null;
        ViewHookTransform score = new ViewHookTransform(26);
        ViewHookTransform positive = new ViewHookTransform(27);
        ArrayDeque<View> queue = new ArrayDeque<>();
        queue.add(group);
        while (!queue.isEmpty()) {
            View view = queue.removeFirst();
            if (view != group) {
                ScoredView scored = (ScoredView) score.transform(view);
                if ((Boolean) positive.transform(scored) && (best == null || scored.score > best.score)) {
                    best = scored;
                }
            }
            if (view instanceof ViewGroup) {
                ViewGroup children = (ViewGroup) view;
                for (int i = 0; i < children.getChildCount(); i++) {
                    queue.addLast(children.getChildAt(i));
                }
            }
        }
        if (best == null) {
            return false;
        }
        ViewState2 state = new ViewState2(group, versions.incrementAndGet());
        state.holderRef = new java.lang.ref.WeakReference(best.view);
        state.anchorRef = new java.lang.ref.WeakReference(best.view);
        state.startTime = System.currentTimeMillis();
        ViewState2 previous;
        synchronized (lock) {
            previous = (ViewState2) groupStates.put(group, state);
            if (group.getId() != View.NO_ID) {
                groupIds.add(group.getId());
            }
        }
        if (previous != null) {
            group.removeOnAttachStateChangeListener(previous.layoutListener);
        }
        group.addOnAttachStateChangeListener(state.layoutListener);
        return true;
    }

    /**
     * The host's chat registry that a hooked chat-window object holds, found as the bind hook
     * (HookDispatcher 28) finds it: the first argument of the registry's class, else the value of
     * the first field declared with the registry's type on the object's class or a superclass.
     */
    public static Object findTargetObject(Object source, Object[] args) {
        for (Object arg : args) {
            if (arg != null && arg.getClass().getName().equals(StringDecoder.decodeString(-3336090512998499054L))) {
                return arg;
            }
        }
        for (Class<?> cls = source.getClass(); cls != null && cls != Object.class; cls = cls.getSuperclass()) {
            for (java.lang.reflect.Field field : cls.getDeclaredFields()) {
                if (field.getType().getName().equals(StringDecoder.decodeString(-3336090740631765742L))) {
                    try {
                        field.setAccessible(true);
                        return field.get(source);
                    } catch (Throwable e) {
                        return null;
                    }
                }
            }
        }
        return null;
    }

    /** The registered group of the newest version whose view still exists; null when there is none. */
    public static BindingHolder getCurrentTarget() {
        BindingHolder newest = null;
        synchronized (lock) {
            for (Object value : groupStates.values()) {
                ViewState2 state = (ViewState2) value;
                ViewGroup group = (ViewGroup) state.groupRef.get();
                if (group != null && (newest == null || state.id > newest.state.id)) {
                    newest = new BindingHolder(group, state);
                }
            }
        }
        return newest;
    }

    /** The voice entry opens for the view of a registered group. */
    public static void openEntry(ViewGroup container, View view) {
        lastOpened = view;
        activeRecord = new WeakStamped(view, versions.get());
        openCount.incrementAndGet();
        FileLogger.logInfo(ViewLongClickBinder.class.getSimpleName(),
                "voice entry opened from " + view.getClass().getName() + " in " + container.getClass().getName());
    }
}
