/*
 * Holds a string key together with a SuspendFunction2 policy and a mutable enabled flag. Every
 * constructor chains down to the two-argument one. AccessibilityPolicies.DEFAULT is used when no
 * policy is given, and enabled stays false unless a constructor sets it.
 */
package unnamed;

public final class AccessibilityKey {
    public boolean enabled;
    public final String key;
    public final SuspendFunction2 policy;

    public AccessibilityKey(String str) {
        this(str, AccessibilityPolicies.DEFAULT);
    }

    /**
     * The flags argument is never read; this form only marks the key enabled.
     */
    public AccessibilityKey(int flags, String str) {
        this(str);
        this.enabled = true;
    }

    public AccessibilityKey(String str, boolean enabled, SuspendFunction2 suspendFunction2) {
        this(str, suspendFunction2);
        this.enabled = enabled;
    }

    public AccessibilityKey(String str, SuspendFunction2 suspendFunction2) {
        this.key = str;
        this.policy = suspendFunction2;
    }

    @Override
    public final String toString() {
        return "AccessibilityKey: " + this.key;
    }
}
