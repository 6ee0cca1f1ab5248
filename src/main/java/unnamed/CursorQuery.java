/*
 * Looks up one record through a provider-like object found by reflection and returns two of its
 * string columns as a NamedValue. query rejects blank keys, then invokeProvider finds and calls a
 * suitable method on the object. It reads the first cursor row with getStringColumn and always
 * closes the cursor. Every Throwable along this path is caught and becomes a null result, so
 * callers only need to check for null. The static cache is an access-ordered LinkedHashMap.
 */
package unnamed;

import android.database.Cursor;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;

public abstract class CursorQuery {
    /**
     * The third argument true orders the map by access, so each get moves the entry to the end and
     * iteration starts with the least recently used entry.
     */
    public static final LinkedHashMap cache = new LinkedHashMap(512, 0.75F, true);

    public static NamedValue query(String str, Object obj) {
        String key = str;

        Object result;

        try {
            boolean blank = StringUtils.isBlank(key);
            // A blank key gives null without touching the provider.
            if (blank) {
                result = null;
            } else {
                String target = ComposeHelpers.decodeString(-3336988152573428462L);
                String[] args = new String[1];
                args[0] = key;

                Object provider = obj;

                // If no matching method exists this returns null; the moveToFirst call below then
                // throws, and the outer catch turns that into a null result.
                Cursor cursor = invokeProvider(provider, target, args);

                Object pair;
                try {
                    boolean hasFirst = cursor.moveToFirst();

                    // An empty cursor gives a null result, not an error.
                    if (!hasFirst) {
                        pair = null;
                    } else {
                        ComposeHelpers.decodeString(-3336988706624209646L);
                        String keyName = ComposeHelpers.decodeString(-3336988736688980718L);
                        // Each column goes through getStringColumn, so a missing column or a null
                        // cell becomes the default string rather than null.
                        String val1 = getStringColumn(cursor, keyName);

                        keyName = ComposeHelpers.decodeString(-3336988779638653678L);
                        String val2 = getStringColumn(cursor, keyName);

                        pair = new NamedValue(val1, val2);
                    }
                } catch (Throwable throwable) {
                    // close the cursor, keeping the original failure
                    ObjectUtils.closeSuppressed(cursor, throwable);
                    // Rethrown after closing, so the outer catch still records it as a Failure.
                    throw throwable;
                }

                cursor.close();
                result = pair;
            }
        } catch (Throwable throwable) {
            // Wrapping in Failure and then mapping Failure to null means the method returns null
            // for every error and never throws.
            result = new Failure(throwable);
        }

        if (result instanceof Failure) {
            result = null;
        }

        return (NamedValue) result;
    }

    /**
     * Searches the object's methods reflectively, calls the first suitable one with the given
     * string and argument array, and returns the result if it is a Cursor. When no method matches,
     * it reports through ErrorReporter and returns null. When the call returns something other
     * than a Cursor, it goes to ThrowHelper.throwIllegalArgument. Exceptions from Method.invoke
     * are passed on to the caller.
     */
    public static Cursor invokeProvider(Object obj, String str, String[] strs) throws InvocationTargetException, IllegalAccessException {
        Object queryObj = obj;
        String authority = str;
        String[] args = strs;

        Class<?> clazz = queryObj.getClass();

        // Two filter passes narrow the class's methods before the name check below; only methods
        // that survive both are candidates.
        Sequence methods1 = FlowUtils.methods(clazz, new MethodFilter(11));
        Sequence methods2 = new FilteredSequence(methods1, new MethodFilter(12), IteratorReference.ITERATOR);

        MethodSelector selector = MethodSelector.selector;
        selector.getClass();
        Iterator iterator = new TransformingIterator(methods2.iterator(), selector);

        // first method with the expected name taking (String, ...) with two parameters
        Object match = null;
        while (iterator.hasNext()) {
            Object candidate = iterator.next();
            Method m = (Method) candidate;
            String name = m.getName();
            String expectedName = ComposeHelpers.decodeString(-3336988444631204590L);
            if (ObjectUtils.equal(name, expectedName)) {
                Class<?>[] paramTypes = m.getParameterTypes();
                int length = paramTypes.length;
                // Exactly two parameters are required, matching the two arguments passed to invoke
                // below.
                if (length == 2) {
                    Class<?> firstParam = paramTypes[0];
                    boolean isString = ObjectUtils.equal(firstParam, String.class);
                    if (isString) {
                        match = candidate;
                        break;
                    }
                }
            }
        }

        Method method = (Method) match;
        if (method == null) {
            ErrorReporter.report(ComposeHelpers.decodeString(-3336988483285910254L));
            return null;
        } else {
            // Needed so the call works even when the method is not public.
            method.setAccessible(true);
            Object result = method.invoke(queryObj, authority, args);
            Cursor cursor;
            // A null result or a result of another type both leave cursor null.
            if (result instanceof Cursor) {
                cursor = (Cursor) result;
            } else {
                cursor = null;
            }

            if (cursor == null) {
                ThrowHelper.throwIllegalArgument(ComposeHelpers.decodeString(-3336988594955059950L));
            }

            return cursor;
        }
    }

    /**
     * Returns the named column of the cursor's current row as a string, or a fixed default string
     * when there is no such column or the cell is null. getColumnIndex returns -1 for an unknown
     * column; that is mapped to a null index, and reading is skipped.
     */
    public static String getStringColumn(Cursor cursor, String str) {
        Cursor c = cursor;
        String columnName = str;

        int idxValue = c.getColumnIndex(columnName);
        Integer index = idxValue;
        Integer finalIndex = index;

        if (index.intValue() < 0) {
            finalIndex = null;
        }

        String value = null;
        if (!(finalIndex == null)) {
            int realIndex = finalIndex.intValue();
            value = c.getString(realIndex);
        }

        // Covers both a missing column and a null cell, so callers never get null.
        if (value == null) {
            value = ComposeHelpers.decodeString(-3336988702329242350L);
        }

        return value;
    }

}
