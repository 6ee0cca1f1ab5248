/*
 * Turns one of several sources into a Kotlin Sequence. Each time iterator() is called, kind
 * decides how the source is walked.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Collections;
import java.util.Iterator;

import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequencesKt;

/**
 * A sequence over a source, by kind: 1 the elements of an Iterable, 2 the lines of a
 * BufferedReader (read once), 3 the values a sequence-builder block yields, 5 one element, 6 the
 * lines of a text (split at \n, \r\n or \r).
 */
public final class LineSequence implements kotlin.sequences.Sequence {
    public final int kind;
    public final Object source;

    public LineSequence(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator iterator() {
        // Any kind not listed, 4 included, reaches the default and throws.
        switch (kind) {
            case 1:
                // Each call builds a fresh iterator, so kinds 1, 3, 5 and 6 can be walked again
                // from the start. Kind 2 shares one reader, so a second iterator continues where
                // the first stopped.
                return ((Iterable) source).iterator();
            case 2:
                return readerLines((BufferedReader) source);
            case 3:
                return SequencesKt.sequence((Function2) source).iterator();
            case 5:
                return Collections.singletonList(source).iterator();
            case 6:
                // Limit -1 keeps trailing empty strings, so "a\n" gives "a" and "", as
                // LineIterator does. \r\n is tried first, so it counts as one break.
                return java.util.Arrays.asList(((CharSequence) source).toString().split("\r\n|\n|\r", -1)).iterator();
            default:
                throw new IllegalStateException("LineSequence kind " + kind);
        }
    }

    /**
     * hasNext reads one line ahead and caches it in next. done stops further reads after the end.
     * An IOException is rethrown unchecked because Iterator methods cannot throw checked
     * exceptions.
     */
    private static Iterator readerLines(BufferedReader reader) {
        return new Iterator() {
            String next;
            boolean done;

            @Override
            public boolean hasNext() {
                if (next == null && !done) {
                    try {
                        next = reader.readLine();
                    } catch (IOException e) {
                        throw new UncheckedIOException(e);
                    }
                    done = next == null;
                }
                return next != null;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new java.util.NoSuchElementException();
                }
                String line = next;
                // Clearing next makes the following hasNext read a fresh line instead of returning
                // the same one again.
                next = null;
                return line;
            }
        };
    }
}
