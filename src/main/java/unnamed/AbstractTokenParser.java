/*
 * Collects a token's text and its key/value entries in three CallbackHolder buffers. setText
 * appends to the text buffer, and setRawText replaces it. Each then recomputes `text` from the
 * whole buffer through ComposeUiHelpers.trimLower. appendChar and appendCodePoints fill the value
 * buffer. flushEntry commits the current key and value into `entries` and clears both buffers for
 * the next pair. reset, which execute also calls, returns every field to its empty state.
 */
package unnamed;

public abstract class AbstractTokenParser extends TypedNode {
    /**
     * Created lazily by flushEntry and set back to null by reset, so it may be null before the
     * first flush.
     */
    public EntryMap entries;
    /**
     * Tells flushEntry to store "" rather than null when the value buffer holds nothing.
     */
    public boolean valueIsEmpty = false;
    public String text;
    public boolean dirty = false;
    public final CallbackHolder keyBuffer = new CallbackHolder(1);
    public final CallbackHolder valueBuffer = new CallbackHolder(1);
    public final CallbackHolder textBuffer = new CallbackHolder(1);

    public AbstractTokenParser(int kind, ParseSettings settings) {
        super(kind);
        settings.getClass();
    }

    /**
     * Throws TokenException when `text` is null or empty, so setText or setRawText must have run
     * first.
     */
    public final String getText() {
        String current = this.text;
        if (current == null || current.isEmpty()) {
            throw new TokenException("Must be false");
        }
        return this.text;
    }

    @Override // unnamed.TypedNode
    public void execute() {
        reset();
    }

    /**
     * A key only becomes an entry if it is non-empty after trimming and the map holds fewer than
     * 512 entries. For example, key " a " with an empty value buffer and valueIsEmpty false adds
     * ("a", null).
     */
    public final void flushEntry() {
        if (this.entries == null) {
            this.entries = new EntryMap();
        }
        CallbackHolder callbackHolder = this.keyBuffer;
        if (callbackHolder.hasContent() && this.entries.size() < 512) {
            String trim = callbackHolder.asString().trim();
            if (!trim.isEmpty()) {
                String value = null;
                if (this.valueBuffer.hasContent()) {
                    value = this.valueBuffer.asString();
                } else if (this.valueIsEmpty) {
                    value = "";
                }
                this.entries.add(trim, value);
            }
        }
        // Runs whether or not an entry was added, so a dropped or over-limit key never leaks into
        // the next pair.
        callbackHolder.reset();
        this.valueBuffer.reset();
        this.valueIsEmpty = false;
    }

    /**
     * Returns this so calls can be chained. Setting index and position to -1 clears the inherited
     * TypedNode fields as well.
     */
    public AbstractTokenParser reset() {
        this.index = -1;
        this.position = -1;
        this.textBuffer.reset();
        this.text = null;
        this.dirty = false;
        this.entries = null;
        this.keyBuffer.reset();
        this.valueBuffer.reset();
        this.valueIsEmpty = false;
        return this;
    }

    public final void setText(String insn) {
        // Replaces every NUL character with U+FFFD, the Unicode replacement character, before
        // appending.
        String replace = insn.replace((char) 0, (char) 65533);
        CallbackHolder callbackHolder = this.textBuffer;
        callbackHolder.append2(replace);
        this.text = ComposeUiHelpers.trimLower(callbackHolder.asString());
    }

    /**
     * The value buffer holds either a String in `first` or a pooled StringBuilder in `second`. For
     * code points [0x41, 0x42], the first is stored as "A", and the second moves "A" into a
     * builder that then becomes "AB".
     */
    public final void appendCodePoints(int start, int end, int[] codePoints) {
        for (int codePoint : codePoints) {
            CallbackHolder valueBuffer = this.valueBuffer;
            StringBuilder builder = (StringBuilder) valueBuffer.second;
            if (builder != null) {
                builder.appendCodePoint(codePoint);
            } else if ((String) valueBuffer.first != null) {
                // a second code point arrives: move the pending string into a builder
                StringBuilder newBuilder = BuilderPool.obtain();
                valueBuffer.second = newBuilder;
                newBuilder.append((String) valueBuffer.first);
                valueBuffer.first = null;
                ((StringBuilder) valueBuffer.second).appendCodePoint(codePoint);
            } else {
                valueBuffer.first = String.valueOf(Character.toChars(codePoint));
            }
        }
    }

    public final void setRawText(String str) {
        CallbackHolder callbackHolder = this.textBuffer;
        // Cleared first, so unlike setText this discards earlier text instead of appending to it.
        callbackHolder.reset();
        callbackHolder.first = str;
        this.text = ComposeUiHelpers.trimLower(callbackHolder.asString());
    }

    /**
     * Returns "[unset]" for an empty buffer instead of throwing the way getText does.
     */
    public final String describeText() {
        String asString = this.textBuffer.asString();
        return asString.isEmpty() ? "[unset]" : asString;
    }

    public final void appendChar(char c, int start, int end) {
        this.valueBuffer.appendChar(c);
    }
}
