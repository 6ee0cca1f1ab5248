/*
 * A single Action whose invoke() returns a value chosen by the selector fixed at construction, so
 * one class serves as many separate lazy factories. Most selectors build kotlinx serializers: list
 * serializers, enum serializers named through StringDecoder, or companion serializers. Other
 * selectors return constants, catalogs, another provider, or SQLiteDatabase methods found by
 * reflection. Any selector outside 0 to 28 falls through to a list-of-strings serializer.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import java.lang.reflect.Method;

import kotlinx.serialization.internal.StringSerializer;

public final class ValueProvider implements Action {
    /**
     * Chooses the branch in invoke(); it never changes after construction.
     */
    public final int selector;

    public ValueProvider(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        Object directive;
        switch (this.selector) {
            case 0: {
                return new ListSerializer(CachedPageSerializer.INSTANCE, 0);
            }
            case 1: {
                return new ListSerializer(EntrySerializer.INSTANCE, 0);
            }
            case 2: {
                // The enum serializer gets its name from StringDecoder and its constants from the
                // enum's values() array, in declaration order.
                directive = new EnumValueSerializer(StringDecoder.decodeString(-3335601694180606702L), Category2.values());
                return directive;
            }
            case 3: {
                directive = new EnumValueSerializer(StringDecoder.decodeString(-3335606637687964398L), SourceKind.values());
                return directive;
            }
            case 4: {
                directive = new EnumValueSerializer(StringDecoder.decodeString(-3335607621235475182L), Severity.values());
                return directive;
            }
            case 5: {
                // Returns a new provider for selector 6, not its value, so the caller receives a
                // factory that yields 1.0f only when invoked.
                return new ValueProvider(6);
            }
            case 6: {
                // Reading ValueDefaults.INSTANCE makes sure that class is initialized before the
                // constant is returned.
                ValueHolder holder = ValueDefaults.INSTANCE;
                return Float.valueOf(1.0f);
            }
            case 7: {
                ValueHolder holder = ValueDefaults.INSTANCE;
                return DefaultValue.INSTANCE;
            }
            case 8: {
                // The result joins both icon catalogs, with IconCatalog.entries first.
                return CollectionUtils2.concat(IconCatalog.entries, FloatingIconCatalog.icons);
            }
            case 9: {
                return PresetCatalog.presets;
            }
            case 10: {
                directive = new EnumValueSerializer(StringDecoder.decodeString(-3335844377012699886L), EventKind.values());
                return directive;
            }
            case 11: {
                return EventKind.Companion.serializer();
            }
            case 12: {
                return new ListSerializer(StringSerializer.INSTANCE, 0);
            }
            case 13: {
                try {
                    // Looks up getThreadSession, which takes no parameters, and makes it
                    // accessible. Any failure, such as the method not existing on this platform,
                    // returns null instead of throwing.
                    Method m = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    m.setAccessible(true);
                    return m;
                }
                catch (Throwable throwable) {
                    return null;
                }
            }
            case 14: {
                try {
                    // Reading this field makes sure SQLiteReflection is initialized before its
                    // lazy getHandleMethod holder is used.
                    String[] candidateNames = SQLiteReflection.candidateNames;
                    Method getHandleMethod = (Method) SQLiteReflection.getHandleMethod.getValue();
                    // The session class is taken from the return type of the handle method. If
                    // that method is null, the result is null.
                    Class<?> sessionClass = getHandleMethod == null ? null : getHandleMethod.getReturnType();
                    // Looks up beginTransaction(int, SQLiteTransactionListener, int,
                    // CancellationSignal) on the session class. Unlike case 13, it is not made
                    // accessible, and any exception here returns null.
                    return sessionClass == null ? null : sessionClass.getDeclaredMethod("beginTransaction", new Class[]{Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class});
                }
                catch (Throwable throwable) {
                    return null;
                }
            }
            case 15: {
                return AppSource.Companion.serializer();
            }
            case 16: {
                // This is the only list serializer created with 1 as its second argument; all the
                // others pass 0.
                return new ListSerializer(ItemKind.Companion.serializer(), 1);
            }
            case 17: {
                return FetchMode.Companion.serializer();
            }
            case 18: {
                return new ListSerializer(StringSerializer.INSTANCE, 0);
            }
            case 19: {
                return new ListSerializer(StringSerializer.INSTANCE, 0);
            }
            case 20: {
                return new ListSerializer(SourceKind.Companion.serializer(), 0);
            }
            case 21: {
                return Category2.Companion.serializer();
            }
            case 22: {
                return new ListSerializer(StringSerializer.INSTANCE, 0);
            }
            case 23: {
                return Version.Companion.serializer();
            }
            case 24: {
                return new ListSerializer(StringSerializer.INSTANCE, 0);
            }
            case 25: {
                return Severity.Companion.serializer();
            }
            case 26: {
                return new ListSerializer(StringSerializer.INSTANCE, 0);
            }
            case 27: {
                return new ListSerializer(StringSerializer.INSTANCE, 0);
            }
            case 28: {
                return new ListSerializer(StringSerializer.INSTANCE, 0);
            }
        }
        // Default for every selector with no case, for example 29 or -1.
        return new ListSerializer(StringSerializer.INSTANCE, 0);
    }
}
