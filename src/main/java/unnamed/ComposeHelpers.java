package unnamed;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static String decodeString(long key) {
        return StringDecoder.decodeString(key);
    }

    public static String decode(long key) {
        return StringDecoder.decodeString(key);
    }

    /** Sets the composite key hash on the current node and runs its update when inserting or when it changed. */
    public static void applyKeyHash(int hash, Composer composer, Object setKeyHash, Composer target, Object update) {
        Updaters.updateKeyHash(hash, composer, setKeyHash, update);
    }

    public static String appendAndFinish(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }

    /** Whether the type is the error type used where no real type could be computed. */
    public static boolean isEmptyType(AnnotatedTypeBase type) {
        return type instanceof FallbackType;
    }

    /** A byte count for display: B, KB, MB or GB with one decimal above bytes. */
    public static String formatByteSize(long bytes) {
        if (bytes < 1024L) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = bytes;
        int unit = -1;
        while (value >= 1024.0 && unit < units.length - 1) {
            value /= 1024.0;
            unit++;
        }
        return String.format(java.util.Locale.ROOT, "%.1f %s", value, units[unit]);
    }

    /** The snapshot scope the current thread is in (null: the plain global one). */
    private static final ThreadLocal<ScopeValue> currentScope = new ThreadLocal<>();

    /** The current thread's snapshot scope, or null. */
    public static ScopeValue currentTheme() {
        return currentScope.get();
    }

    /** Enters a scope in which state reads are not observed; returns it (hand it to restoreScope). */
    public static ScopeValue pushScope(ScopeValue previous) {
        ScopeValue scope = new ScopeValue(null);
        currentScope.set(scope);
        return scope;
    }

    /** Leaves scope and makes previous current again. */
    public static void restoreScope(ScopeValue previous, ScopeValue scope, ScopeHolder previousObserver) {
        if (previous == null) {
            currentScope.remove();
        } else {
            currentScope.set(previous);
        }
    }

    /** Whether state reads on this thread are currently not observed (inside pushScope). */
    public static boolean readObservationSuspended() {
        ScopeValue scope = currentScope.get();
        return scope != null && scope.scope == null;
    }

    /** A read-only copy of the set. */
    public static KeyList unmodifiable(KeyList keys) {
        return keys.readOnlyCopy();
    }

    /** value kept within min..max. */
    public static float measureStart(float value, float min, int max) {
        return Math.max(min, Math.min(value, (float) max));
    }

    public static void applyCompositeKeyHash(int hash, Composer composer, Object setKeyHash, Composer target, Object update) {
        applyKeyHash(hash, composer, setKeyHash, target, update);
    }

    /** PackageManager.PERMISSION_GRANTED (0) when this process holds permission, else -1. */
    public static int checkPermission(android.content.Context context, String permission) {
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

    /** Rejects a null receiver; the message is the hidden prefix and name. */
    public static void checkReceiver(long prefixKey, Object receiver, long nameKey) {
        if (receiver == null) {
            throw new NullPointerException(StringDecoder.decodeString(prefixKey) + StringDecoder.decodeString(nameKey));
        }
    }

    /** The changed flags of a lambda with a receiver, after the receiver's null check. */
    public static int checkedFlags(Integer changed, long nameKey, Object receiver) {
        if (receiver == null) {
            throw new NullPointerException(StringDecoder.decodeString(nameKey));
        }
        return changed.intValue();
    }
}
