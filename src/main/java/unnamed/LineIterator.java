/*
 * Walks a string one line at a time. The scan offset is kept in position, and done is set once the
 * last line has been returned.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** The lines of a text (Kotlin's lineSequence): split at \n, \r\n and \r, without the breaks. */
public final class LineIterator implements Iterator<String> {
    public final String text;
    public int position;
    /**
     * done, not the offset, ends the walk: an empty text still yields one empty line, and "a\n"
     * yields "a" and then "".
     */
    public boolean done;

    public LineIterator(String text) {
        this.text = text;
    }

    @Override
    public boolean hasNext() {
        return !this.done;
    }

    @Override
    public String next() {
        if (this.done) {
            throw new NoSuchElementException();
        }
        int length = this.text.length();
        int start = this.position;
        int end = start;
        while (end < length && this.text.charAt(end) != '\n' && this.text.charAt(end) != '\r') {
            end++;
        }
        if (end >= length) {
            this.done = true;
            this.position = length;
        } else if (this.text.charAt(end) == '\r' && end + 1 < length && this.text.charAt(end + 1) == '\n') {
            this.position = end + 2;
        } else {
            this.position = end + 1;
        }
        return this.text.substring(start, end);
    }
}
