/*
 * Packs many unrelated one-argument functions into one Transform, picked by the opcode fixed at
 * construction. transform casts its argument to the type that case expects and returns the case's
 * result, or Unit.INSTANCE for cases run only for their effects. The cases cover grid span
 * building, notifying observers under a shared lock, a View's parent, file names, text cleanup and
 * filtering, JsonConfig flags, single-character tests, JSON element descriptors and map-entry
 * formatting. A non-null argument of the wrong type fails the cast with ClassCastException.
 */
package unnamed;

import kotlin.Unit;

import android.view.View;
import android.view.ViewParent;

import java.io.File;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.internal.StringOpsKt;

public final class ErrorHandler implements Transform {
    /**
     * Chooses the switch case in transform; opcodes 0 to 28 have their own behaviour and any other
     * value, negative included, takes the default.
     */
    public final int opcode;

    public ErrorHandler(int i) {
        this.opcode = i;
    }

    @Override
    public final Object transform(Object obj) {
        switch (this.opcode) {
            // Cases 0 to 3 do the same work, building a GridItemSpan from the scope's maxLineSpan
            // through IconsKt.spanValueOf; they differ only in the constant passed to
            // StringDecoder.
            case 0: {
                LazyGridItemSpanScope request = (LazyGridItemSpanScope) obj;
                StringDecoder.decodeString(-3335409202336334574L);
                long spanValue = IconsKt.spanValueOf(request.maxLineSpan);
                return new GridItemSpan(spanValue);
            }
            case 1: {
                LazyGridItemSpanScope request = (LazyGridItemSpanScope) obj;
                StringDecoder.decodeString(-3335410026970055406L);
                long spanValue = IconsKt.spanValueOf(request.maxLineSpan);
                return new GridItemSpan(spanValue);
            }
            case 2: {
                LazyGridItemSpanScope request = (LazyGridItemSpanScope) obj;
                StringDecoder.decodeString(-3335413338389840622L);
                long spanValue = IconsKt.spanValueOf(request.maxLineSpan);
                return new GridItemSpan(spanValue);
            }
            case 3: {
                LazyGridItemSpanScope request = (LazyGridItemSpanScope) obj;
                StringDecoder.decodeString(-3335413385634480878L);
                long spanValue = IconsKt.spanValueOf(request.maxLineSpan);
                return new GridItemSpan(spanValue);
            }
            case 4: {
                // Pass the value to every registered observer
                synchronized (ObserverRegistry.lock) {
                    List observers = ObserverRegistry.observers;
                    // The size is read once, so only observers present when notification starts
                    // are visited, and the lock is held across every callback, so other threads
                    // needing ObserverRegistry.lock wait until all observers return.
                    int size = observers.size();
                    for (int i = 0; i < size; i++) {
                        ((Transform) observers.get(i)).transform(obj);
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                View view = (View) obj;
                StringDecoder.decodeString(-3336356195380462318L);
                ViewParent parent = view.getParent();
                // A parent that is a ViewParent but not a View, as at the root of a window
                // hierarchy, gives null, as does a view with no parent.
                if (parent instanceof View) {
                    return (View) parent;
                }
                return null;
            }
            case 6: {
                File file = (File) obj;
                StringDecoder.decodeString(-3336604951296312046L);
                return file.getName();
            }
            case 7: {
                File file = (File) obj;
                StringDecoder.decodeString(-3336604964181213934L);
                // Kotlin's extension is the text after the last dot of the name, so archive.tar.gz
                // gives gz and a name without a dot gives an empty string.
                return kotlin.io.FilesKt.getExtension(file);
            }
            case 8: {
                String text = (String) obj;
                Object result = null;
                // Null input returns null; otherwise the text is normalized, trimmed and cut to at
                // most 80 characters, so a 200-character line keeps its first 80 and a shorter one
                // is returned whole.
                if (text != null) {
                    String trimmed = StringsKt.trim(WhitespaceNormalizer.INSTANCE.normalize(text,
                            StringDecoder.decodeString(-3336995088945611502L))).toString();
                    if (trimmed != null) {
                        result = StringsKt.take(80, trimmed);
                    }
                }
                return result;
            }
            case 9: {
                JsonConfig tracker = (JsonConfig) obj;
                StringDecoder.decodeString(-3336035859539657454L);
                // Case 9 sets two flags; cases 10 and 13 also set dirty, and the order of the
                // assignments has no effect.
                tracker.ignoreUnknownKeys = true;
                tracker.encodeDefaults = true;
                return Unit.INSTANCE;
            }
            case 10: {
                JsonConfig tracker = (JsonConfig) obj;
                StringDecoder.decodeString(-3336548876203295470L);
                tracker.encodeDefaults = true;
                tracker.ignoreUnknownKeys = true;
                tracker.dirty = true;
                return Unit.INSTANCE;
            }
            case 11: {
                String text = (String) obj;
                StringDecoder.decodeString(-3336822761972794094L);
                return new Object();
            }
            case 12: {
                String text = (String) obj;
                // Passing false makes the suffix test case-sensitive; the result is a boxed
                // Boolean.
                return kotlin.text.StringsKt.endsWith(text, StringDecoder.decodeString(-3336822774857695982L), false);
            }
            case 13: {
                JsonConfig tracker = (JsonConfig) obj;
                StringDecoder.decodeString(-3335619393740833518L);
                tracker.encodeDefaults = true;
                tracker.ignoreUnknownKeys = true;
                tracker.dirty = true;
                return Unit.INSTANCE;
            }
            case 14: {
                StackTraceElement[] elements = (StackTraceElement[]) obj;
                return kotlin.collections.ArraysKt.toList(elements);
            }
            case 15: {
                String text = (String) obj;
                // Spaces are replaced by the value from Utils.decodeChecked and the result is
                // trimmed before testing.
                String norm = StringsKt.trim(StringsKt.replace(text, ' ',
                        Utils.decodeChecked(-3335622301433692910L, -3335622322908529390L, text))).toString();
                // Accepted only when it starts with a slash and ends, case-sensitively, with one
                // of three suffixes; anything else yields null.
                if (StringsKt.startsWith(norm, '/')
                        && (kotlin.text.StringsKt.endsWith(norm, StringDecoder.decodeString(-3335622327203496686L), false)
                        || kotlin.text.StringsKt.endsWith(norm, StringDecoder.decodeString(-3335622348678333166L), false)
                        || kotlin.text.StringsKt.endsWith(norm, StringDecoder.decodeString(-3335622370153169646L), false))) {
                    return norm;
                }
                return null;
            }
            case 16: {
                ScrollableOps ops = (ScrollableOps) obj;
                return Unit.INSTANCE;
            }
            case 17: {
                char c = ((Character) obj).charValue();
                return Boolean.valueOf(c == '-');
            }
            case 18: {
                char c = ((Character) obj).charValue();
                return Boolean.valueOf(c == '-');
            }
            case 19: {
                char c = ((Character) obj).charValue();
                return Boolean.valueOf(c == 'T' || c == 't');
            }
            case 20: {
                char c = ((Character) obj).charValue();
                return Boolean.valueOf(c == ':');
            }
            case 21: {
                char c = ((Character) obj).charValue();
                return Boolean.valueOf(c == ':');
            }
            case 22: {
                char c = ((Character) obj).charValue();
                // The character ':' comes right after '9' in ASCII, so this accepts exactly '0'
                // through '9'; '9' passes and ':' fails.
                return Boolean.valueOf('0' <= c && c < ':');
            }
            case 23: {
                ClassSerialDescriptorBuilder container = (ClassSerialDescriptorBuilder) obj;
                ProviderFactory primitiveFactory = new ProviderFactory(22);
                // Elements are added in this order, so JsonPrimitive through JsonArray take
                // indices 0 to 4; each descriptor is deferred through a ProviderFactory with
                // opcodes 22 to 26, carries no annotations and is not optional.
                container.element("JsonPrimitive", new DeferredDescriptor(primitiveFactory), kotlin.collections.CollectionsKt.emptyList(), false);
                ProviderFactory nullFactory = new ProviderFactory(23);
                container.element("JsonNull", new DeferredDescriptor(nullFactory), kotlin.collections.CollectionsKt.emptyList(), false);
                ProviderFactory literalFactory = new ProviderFactory(24);
                container.element("JsonLiteral", new DeferredDescriptor(literalFactory), kotlin.collections.CollectionsKt.emptyList(), false);
                ProviderFactory objectFactory = new ProviderFactory(25);
                container.element("JsonObject", new DeferredDescriptor(objectFactory), kotlin.collections.CollectionsKt.emptyList(), false);
                ProviderFactory arrayFactory = new ProviderFactory(26);
                container.element("JsonArray", new DeferredDescriptor(arrayFactory), kotlin.collections.CollectionsKt.emptyList(), false);
                return Unit.INSTANCE;
            }
            case 24: {
                Map.Entry entry = (Map.Entry) obj;
                String key = (String) entry.getKey();
                JsonElement value = (JsonElement) entry.getValue();
                StringBuilder builder = new StringBuilder();
                // printQuoted writes the key as a quoted JSON string and the value is appended
                // through its toString, so key a with primitive value 1 gives "a":1.
                StringOpsKt.printQuoted(builder, key);
                return builder.append(':').append(value).toString();
            }
            case 25: {
                DrawContext2 context = (DrawContext2) obj;
                context.drawContent();
                return Unit.INSTANCE;
            }
            case 26: {
                List values = (List) obj;
                // Only the first two elements are read and narrowed with intValue, so [3, 4.9, 7]
                // gives the pair 3 and 4; fewer than two elements throws
                // IndexOutOfBoundsException.
                return new IntPair(((Number) values.get(0)).intValue(), ((Number) values.get(1)).intValue());
            }
            case 27: {
                Integer index = (Integer) obj;
                return EmptyLists.INSTANCE;
            }
            case 28: {
                Integer index = (Integer) obj;
                return -1;
            }
            // Reached by any opcode outside 0 to 28, returning null.
            default: {
                Integer index = (Integer) obj;
                return null;
            }
        }
    }
}
