/*
 * Wraps one named Android SharedPreferences file in a single object that serves as both the
 * preference reader and its editor. Each put method goes through commitEdit, and remove goes
 * through removeKey. Those two methods take a lock shared by every instance opened on the same
 * file name, apply the change, write or remove an extra derived entry beside the key, and commit
 * synchronously before returning. Because each write is already on disk when the put call returns,
 * the Editor apply and commit calls have nothing left to do. Single-value reads go straight to the
 * underlying preferences without the lock and return the caller's default whenever the platform
 * call throws.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class PreferenceStore extends Prefs {
    /**
     * Maps each preference-file name to its lock object. Because the map is static, every instance
     * built with the same name synchronizes on one object, so their writes serialize.
     */
    public static final ConcurrentHashMap cache;
    /**
     * Taken around clear, getAll, commitEdit and removeKey. contains, the getters and listener
     * registration run without it.
     */
    public final Object lock;
    public final SharedPreferences prefs;

    static {
        ComposeHelpers.decodeString(-3336823749815272174L);
        ComposeHelpers.decodeString(-3336823805649847022L);
        cache = new ConcurrentHashMap();
    }

    /**
     * computeIfAbsent returns the lock already mapped when the name has been seen, so the factory
     * runs only for the first instance of each name. Mode 0 opens the file as private to the
     * application.
     */
    public PreferenceStore(String name) {
        ComposeHelpers.decodeString(-3336821499252409070L);
        ConversionFunction function = new ConversionFunction(11);
        LockFactory factory = new LockFactory(6, function);
        Object lock = cache.computeIfAbsent(name, factory);
        ComposeHelpers.decodeString(-3336821520727245550L);
        Objects.requireNonNull(lock);
        this.lock = lock;
        this.prefs = AppInfo.getApplication().getSharedPreferences(name, 0);
    }

    /**
     * Returns null both for a null argument and for text the basic Base64 decoder rejects. For
     * example, input containing '*' makes decode throw IllegalArgumentException, the catch wraps
     * it in a Failure, and the branch below maps that Failure to null.
     */
    public static byte[] decodeBase64(String encoded) {
        byte[] result = null;
        Object obj;
        if (encoded != null) {
            try {
                Base64.Decoder decoder = Base64.getDecoder();
                obj = decoder.decode(encoded);
            } catch (Throwable e) {
                Throwable t = e;
                obj = new Failure(t);
            }
            if (!(obj instanceof Failure)) {
                result = (byte[]) obj;
            } else {
                result = null;
            }
        }
        return result;
    }

    /**
     * Does nothing, because every put, remove and clear on this object has already committed its
     * change synchronously.
     */
    @Override
    public final void apply() {
    }

    /**
     * Empties the whole file, derived entries included, and commits under the lock. It returns
     * this so calls chain as on any Editor.
     */
    @Override
    public final SharedPreferences.Editor clear() {
        Object lock = this.lock;
        synchronized(lock) {
            SharedPreferences preferences = this.prefs;
            SharedPreferences.Editor clearedEditor = preferences.edit().clear();
            clearedEditor.commit();
            return this;
        }
    }

    /**
     * Always reports success, since no change is ever left pending.
     */
    @Override
    public final boolean commit() {
        return true;
    }

    @Override
    public final boolean contains(String key) {
        ComposeHelpers.decodeString(-3336821696820904686L);
        Objects.requireNonNull(key);
        SharedPreferences prefs = this.prefs;
        return prefs.contains(key);
    }

    /**
     * Builds a snapshot under the lock. The key set is filtered, each remaining key is turned into
     * a Pair by the helper bound to this store, and the pairs are copied into a LinkedHashMap in
     * iteration order.
     */
    @Override
    public final Map getAll() {
        Object lock = this.lock;
        synchronized(lock) {
            LineSequence keys = ListUtils.asSequence((Iterable) this.prefs.getAll().keySet());
            ConversionFunction function = new ConversionFunction(12);
            FilteredSequence filtered = new FilteredSequence(keys, false, function);
            FilteredSequence keysFlow = FlowUtils.buffer(filtered, new SwitchLambda(22, this));
            Map map = new LinkedHashMap();
            EmptyIterator2 entriesIterator = new EmptyIterator2(keysFlow);

            while(entriesIterator.hasNext()) {
                Pair entry = (Pair) entriesIterator.next();
                map.put(entry.first, entry.second);
            }
            // The result depends on the count. Zero entries give Alignment.EMPTY_MAP, exactly one
            // gives an immutable singletonMap of that pair, and two or more give the LinkedHashMap
            // itself.
            int size = map.size();
            Map result;
            if (size != 0) {
                if (size == 1) {
                    Set entries = map.entrySet();
                    Iterator iterator = entries.iterator();
                    Map.Entry entry = (Map.Entry) iterator.next();
                    result = Collections.singletonMap(entry.getKey(), entry.getValue());
                    Objects.requireNonNull(result);
                } else {
                    result = map;
                }
            } else {
                Map emptyMap = Alignment.EMPTY_MAP;
                result = emptyMap;
            }
            return result;
        }
    }

    /**
     * Any throw from the platform read is caught as a Failure and replaced by defaultValue. This
     * includes the ClassCastException SharedPreferences raises when the key holds another type, so
     * a key stored as an int yields the default here instead of an exception.
     */
    @Override
    public final boolean getBoolean(String key, boolean defaultValue) {
        ComposeHelpers.decodeString(-3336821679641035502L);
        Objects.requireNonNull(key);
        Object result;
        try {
            SharedPreferences preferences = this.prefs;
            boolean fallback = defaultValue;
            boolean boolResult = preferences.getBoolean(key, fallback);
            result = boolResult;
        } catch (Throwable e) {
            Throwable t = e;
            result = new Failure(t);
        }
        Object value;
        if (!(result instanceof Failure)) {
            value = result;
        } else {
            value = defaultValue;
        }
        return (boolean) value;
    }

    /**
     * Same fallback as getBoolean: the stored float is boxed, defaultValue replaces it on any
     * Throwable, and the result is unboxed through Number.
     */
    @Override
    public final float getFloat(String key, float defaultValue) {
        ComposeHelpers.decodeString(-3336821662461166318L);
        Objects.requireNonNull(key);
        Object result;
        try {
            SharedPreferences preferences = this.prefs;
            float floatResult = preferences.getFloat(key, defaultValue);
            result = floatResult;
        } catch (Throwable e) {
            Throwable t = e;
            result = new Failure(t);
        }
        Object value;
        if (!(result instanceof Failure)) {
            value = result;
        } else {
            value = defaultValue;
        }
        return ((Number) value).floatValue();
    }

    /**
     * Same fallback pattern as the other getters: a type mismatch or other throw returns
     * defaultValue.
     */
    @Override
    public final int getInt(String key, int defaultValue) {
        ComposeHelpers.decodeString(-3336821628101427950L);
        Objects.requireNonNull(key);
        Object result;
        try {
            SharedPreferences preferences = this.prefs;
            int intResult = preferences.getInt(key, defaultValue);
            result = intResult;
        } catch (Throwable e) {
            Throwable t = e;
            result = new Failure(t);
        }
        Object value;
        if (!(result instanceof Failure)) {
            value = result;
        } else {
            value = defaultValue;
        }
        return ((Number) value).intValue();
    }

    /**
     * Same fallback pattern. A long stored under the key is returned, and otherwise defaultValue
     * is returned.
     */
    @Override
    public final long getLong(String key, long defaultValue) {
        ComposeHelpers.decodeString(-3336821645281297134L);
        Objects.requireNonNull(key);
        Object result;
        try {
            SharedPreferences preferences = this.prefs;
            long longResult = preferences.getLong(key, defaultValue);
            result = longResult;
        } catch (Throwable e) {
            Throwable t = e;
            result = new Failure(t);
        }
        Object value;
        if (!(result instanceof Failure)) {
            value = result;
        } else {
            value = defaultValue;
        }
        return ((Number) value).longValue();
    }

    /**
     * Same fallback pattern. A null returned by the platform call, meaning an absent key with a
     * null default, passes through unchanged.
     */
    @Override
    public final String getString(String key, String defaultValue) {
        Object result;
        try {
            SharedPreferences preferences = this.prefs;
            String stringResult = preferences.getString(key, defaultValue);
            result = stringResult;
        } catch (Throwable e) {
            Throwable t = e;
            result = new Failure(t);
        }
        Object value;
        if (!(result instanceof Failure)) {
            value = result;
        } else {
            value = defaultValue;
        }
        return (String) value;
    }

    /**
     * Passes the set read from the platform through ListUtils.toSet instead of returning it
     * directly. Any throw yields defaultValues.
     */
    @Override
    public final Set<String> getStringSet(String key, Set<String> defaultValues) {
        ComposeHelpers.decodeString(-3336821610921558766L);
        Objects.requireNonNull(key);
        Object result;
        try {
            SharedPreferences preferences = this.prefs;
            Set fallback = defaultValues;
            Set stored = preferences.getStringSet(key, fallback);
            // A null here means the key is absent and defaultValues was null, so the conversion is
            // skipped and null is returned.
            if (stored != null) {
                Collection storedValues = (Collection) stored;
                stored = ListUtils.toSet((Iterable) storedValues);
            }
            result = stored;
        } catch (Throwable e) {
            Throwable t = e;
            result = new Failure(t);
        }
        Object value;
        if (!(result instanceof Failure)) {
            value = result;
        } else {
            value = defaultValues;
        }
        return (Set) value;
    }

    /**
     * Delegates to storeBoolean, so the value is committed before this returns.
     */
    @Override
    public final SharedPreferences.Editor putBoolean(String key, boolean value) {
        this.storeBoolean(key, value);
        return this;
    }

    /**
     * Passes 135 as the integer commitEdit records beside the key. Each put method uses its own
     * constant: 130 for boolean, 132 for int, 134 for long, 159 for string and 160 for string set.
     */
    @Override
    public final SharedPreferences.Editor putFloat(String key, float value) {
        ComposeHelpers.decodeString(-3336822276641489646L);
        Objects.requireNonNull(key);
        this.commitEdit(key, 135, new FloatWriter(key, value, 1));
        return this;
    }

    /**
     * Commits at once, recording 132 beside the key.
     */
    @Override
    public final SharedPreferences.Editor putInt(String key, int value) {
        ComposeHelpers.decodeString(-3336822242281751278L);
        Objects.requireNonNull(key);
        this.commitEdit(key, 132, new LogTask(key, value, 0));
        return this;
    }

    /**
     * Commits at once, recording 134 beside the key.
     */
    @Override
    public final SharedPreferences.Editor putLong(String key, long value) {
        ComposeHelpers.decodeString(-3336822259461620462L);
        Objects.requireNonNull(key);
        this.commitEdit(key, 134, new WorkSpecUpdater(value, key));
        return this;
    }

    /**
     * Commits at once, recording 159 beside the key.
     */
    @Override
    public final SharedPreferences.Editor putString(String key, String value) {
        ComposeHelpers.decodeString(-3336822207922012910L);
        Objects.requireNonNull(key);
        this.commitEdit(key, 159, new HeaderFactory(key, 0, value));
        return this;
    }

    /**
     * Commits at once, recording 160 beside the key.
     */
    @Override
    public final SharedPreferences.Editor putStringSet(String key, Set<String> value) {
        ComposeHelpers.decodeString(-3336822225101882094L);
        Objects.requireNonNull(key);
        this.commitEdit(key, 160, new SwitchAction2(22, key, value));
        return this;
    }

    /**
     * Registers on the underlying preferences, so listeners also hear about the derived integer
     * entries commitEdit writes, not only the value keys.
     */
    @Override
    public final void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        ComposeHelpers.decodeString(-3336822499979789038L);
        Objects.requireNonNull(listener);
        SharedPreferences preferences = this.prefs;
        preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    /**
     * Delegates to removeKey, which drops the key and one derived key in a single commit.
     */
    @Override
    public final SharedPreferences.Editor remove(String key) {
        this.removeKey(key);
        return this;
    }

    /**
     * Unregistration works only with the same listener object that was registered, because it is
     * forwarded unchanged to the underlying preferences.
     */
    @Override
    public final void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        ComposeHelpers.decodeString(-3336822538634494702L);
        Objects.requireNonNull(listener);
        SharedPreferences preferences = this.prefs;
        preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }

    // Applies the mutation and stores the value's type code under a derived key, committing at once.
    public final void commitEdit(String key, int comment, Transform mutation) {
        Object lock = this.lock;
        synchronized(lock) {
            SharedPreferences preferences = this.prefs;
            SharedPreferences.Editor edit = preferences.edit();
            ComposeHelpers.decodeString(-3336822577289200366L);
            Objects.requireNonNull(edit);
            // The mutation receives the fresh editor, and its result is cast back to an editor. If
            // it returns anything else, the cast throws ClassCastException and nothing is
            // committed.
            SharedPreferences.Editor mutated = (SharedPreferences.Editor)mutation.apply((Object) edit);
            // Puts the integer on the editor the mutation returned and commits synchronously while
            // still holding the lock. Writers on the same file name therefore cannot interleave
            // between the value and its derived entry.
            mutated.putInt(key + ComposeHelpers.decodeString(-3336822620238873326L), comment).commit();
        }
    }

    /**
     * Records 130 beside the key. putBoolean delegates here.
     */
    public final void storeBoolean(String key, boolean value) {
        ComposeHelpers.decodeString(-3336822293821358830L);
        Objects.requireNonNull(key);
        this.commitEdit(key, 130, new BooleanPreferenceSetter(0, key, value));
    }

    /**
     * Removes the key together with a second key built by appending a decoded suffix. Both
     * removals go in one synchronous commit under the lock.
     */
    public final void removeKey(String key) {
        ComposeHelpers.decodeString(-3336822426965345006L);
        Objects.requireNonNull(key);
        Object lock = this.lock;
        synchronized(lock) {
            this.prefs.edit().remove(key).remove(key.concat(ComposeHelpers.decodeString(-3336822444145214190L))).commit();
        }
    }
}
