/*
 * Keeps one weakly held ViewGroup per chat role in an EnumMap. Attaching a group again replaces
 * the earlier one. groupFor returns null when a role was never attached or its group has been
 * collected.
 */
package unnamed;

import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.EnumMap;
import java.util.Map;

/** The voice-entry group last bound for each chat role (held weakly). */
public final class GroupRegistry {
    public static final GroupRegistry INSTANCE = new GroupRegistry();
    private static final Map<ChatRole, WeakReference<ViewGroup>> groups = new EnumMap<>(ChatRole.class);

    private GroupRegistry() {
    }

    /**
     * The static synchronized methods lock the class, which guards the EnumMap; EnumMap itself is
     * not thread-safe.
     */
    public static synchronized void attachGroup(ChatRole role, ViewGroup group) {
        groups.put(role, new WeakReference<>(group));
    }

    public static synchronized ViewGroup groupFor(ChatRole role) {
        WeakReference<ViewGroup> ref = groups.get(role);
        return ref == null ? null : ref.get();
    }
}
