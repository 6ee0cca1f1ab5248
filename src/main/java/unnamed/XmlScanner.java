/*
 * Reads characters from a Reader for a small XML tokenizer, tracking position, line and column and
 * allowing one character of pushback. readChar is the only consumer of input, unread marks its
 * last character for re-delivery, and hasMore peeks with mark and reset. The token readers are
 * built on readChar, and error attaches the current location from toString. End of input shows up
 * as the character 0, not as an exception.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.HashMap;

public final class XmlScanner {

    public final SessionConfig reader;
    public final Reader input;

    /**
     * Count of characters consumed; unread lowers it by one, and re-reading the character raises
     * it again.
     */
    public long position;
    /**
     * Last character returned by readChar. End of input does not overwrite it, and unread
     * re-delivers it.
     */
    public char lastChar;
    /**
     * Column before the most recent line break, kept so that unreading a line break can restore
     * it; only one level is kept.
     */
    public long previousColumn;
    public long column;
    public long currentLine;
    /**
     * When set, the next readChar returns lastChar instead of reading input.
     */
    public boolean pushedBack;

    public XmlScanner(StringReader reader, SessionConfig handler) {
        ComposeHelpers.decodeString(-3336572361084469998L);
        ComposeHelpers.decodeString(-3336572391149241070L);
        this.reader = handler;
        // hasMore relies on mark and reset, so input without mark support is buffered.
        this.input = reader.markSupported() ? reader : new BufferedReader(reader);
        // After a line break, column drops to 0, so the first character of the new line gets
        // column 1.
        this.column = 1L;
        this.currentLine = 1L;
    }

    @Override
    public final String toString() {
        // Location text appended to every error message: position, column and line, closed by ']'.
        StringBuilder sb = new StringBuilder();
        sb.append(ComposeHelpers.decodeString(-3336574289524785902L));
        ErrorReporter3.appendLongs(this.position, -3336574310999622382L, sb);
        ErrorReporter3.appendLongs(this.column, -3336574366834197230L, sb);
        return SerialUtils.appendLongAndBuild(sb, this.currentLine, ']');
    }

    /**
     * Call after the '&' has been consumed. Reads letters, digits and '#' up to ';', lowercased,
     * so "&AMP;" looks up "amp". Any other character, including end of input, throws.
     */
    public final String readEntity() {
        StringBuilder sb = new StringBuilder();
        while (true) {
            char c = readChar();
            if (!Character.isLetterOrDigit(c) && c != '#') {
                if (c == ';') {
                    break;
                }
                throw error(ComposeHelpers.decodeString(-3336572756221461230L) + sb);
            }
            char lowerCase = Character.toLowerCase(c);
            sb.append(lowerCase);
        }
        String sb2 = sb.toString();
        // An empty name, as in "&;", returns a fixed string from decodeString without a table
        // lookup.
        if (sb2.length() == 0) {
            return ComposeHelpers.decodeString(-3336572172105908974L);
        } else if (sb2.charAt(0) == '#') {
            int parseInt;
            if (sb2.length() > 1 && ((sb2.charAt(1) == 'x') || (sb2.charAt(1) == 'X'))) {
                String substring = sb2.substring(2);
                ComposeHelpers.decodeString(-3336572176400876270L);
                RadixCheck.checkRadix(16);
                parseInt = Integer.parseInt(substring, 16);
            } else {
                String substring2 = sb2.substring(1);
                ComposeHelpers.decodeString(-3336572240825385710L);
                parseInt = Integer.parseInt(substring2);
            }
            char[] chars = Character.toChars(parseInt);
            ComposeHelpers.decodeString(-3336572305249895150L);
            return new String(chars);
        } else {
            // Names not in the table come back as the lowercased reference text, so "&Nbsp;"
            // returns "&nbsp;".
            Character ch = (Character)(XmlScanner.entities.get(sb2));
            if (ch != null) {
                String string = String.valueOf(ch.charValue());
                if (string != null) {
                    return string;
                }
            }
            return StringBuilderUtil.concat("&", sb2, ';');
        }
    }

    /**
     * Peeks one character without consuming it or moving the counters. A pending pushback always
     * counts as more, and a read of -1 or of the NUL character reports no more.
     */
    public final boolean hasMore() {
        if (this.pushedBack) {
            return true;
        }
        try {
            this.input.mark(1);
        } catch (IOException e) {
            throw new XmlParseException(ComposeHelpers.decodeString(-3336573713999168238L), e);
        }
        try {
            if (this.input.read() <= 0) {
                return false;
            }
            this.input.reset();
            return true;
        } catch (IOException e) {
            throw new XmlParseException(ComposeHelpers.decodeString(-3336573864323023598L), e);
        }
    }

    public final char readChar() {
        int i;
        // A pushed-back character is counted again, because unread took it off the counters.
        if (this.pushedBack) {
            this.pushedBack = false;
            i = this.lastChar;
        } else {
            try {
                i = this.input.read();
            } catch (IOException e) {
                ComposeHelpers.decodeString(-3336560270751531758L);
                throw new XmlParseException(e);
            }
        }
        if (i <= 0) {
            return 0;
        }
        if (i > 0) {
            this.position++;
            char c = (char)i;
            if (c == '\n') {
                // "\r\n" counts as a single line break
                if (this.lastChar != '\r') {
                    this.currentLine++;
                    this.previousColumn = this.column;
                }
                this.column = 0L;
            } else if (c != '\r') {
                this.column++;
            } else {
                this.currentLine++;
                this.previousColumn = this.column;
                this.column = 0L;
            }
        }
        char c = (char)i;
        this.lastChar = c;
        return c;
    }

    /**
     * Consumes input up to and including the first occurrence of s, or all remaining input if s
     * never appears. The first s.length() characters fill the buffer, and each mismatch overwrites
     * the oldest slot with one new character. For example, with s "-->" on "a-->x" the buffer
     * fills as "a--" and fails; storing '>' in slot 0 then matches from slot 1, leaving 'x'
     * unread. An empty s returns at once.
     */
    public final void skipUntil(String s) {
        ComposeHelpers.decodeString(-3336573701114266350L);
        int length = s.length();
        char[] cArr = new char[length];
        for (int i = 0; i < length; i++) {
            char readChar = readChar();
            if (readChar == 0) {
                return;
            }
            cArr[i] = readChar;
        }
        // cArr is a ring buffer holding the last characters read, starting at i2
        int i2 = 0;
        while (true) {
            boolean z = true;
            int i3 = i2;
            int i4 = 0;
            while (true) {
                if (i4 < length) {
                    if (cArr[i3] != s.charAt(i4)) {
                        z = false;
                        break;
                    }
                    int i5 = i3 + 1;
                    if (i5 >= length) {
                        i5 -= length;
                    }
                    i3 = i5;
                    i4++;
                } else {
                    break;
                }
            }
            if (z) {
                return;
            }
            char readChar2 = readChar();
            if (readChar2 == 0) {
                return;
            }
            cArr[i2] = readChar2;
            i2 = i2 + 1;
            if (i2 >= length) {
                i2 -= length;
            }
        }
    }

    /**
     * Only one character can be pending, so a second unread, or one before anything was read,
     * throws. Undoing a line break steps back one line and restores previousColumn; otherwise
     * column drops by one but not below 0.
     */
    public final void unread() {
        if (this.pushedBack || this.position <= 0) {
            throw new XmlParseException(ComposeHelpers.decodeString(-3336574079071388398L));
        }
        this.position += -1;
        char c = this.lastChar;
        if (c == '\r' || c == '\n') {
            this.currentLine += -1;
            this.column = this.previousColumn;
        } else {
            long j = this.column;
            if (j > 0) {
                this.column = j + -1;
            }
        }
        this.pushedBack = true;
    }

    /**
     * Skips leading whitespace, then returns a Character for one of the delimiters '/', '!', '=',
     * '>' or '?', or a String for a quoted value or an unquoted token. End of input or a leading
     * '<' throws.
     */
    public final Object readAttributeValue() {
        char readChar;
        do {
            readChar = readChar();
        } while (CharClasses.isWhitespace(readChar));
        if (readChar == 0) {
            throw error(ComposeHelpers.decodeString(-3336573134178583278L));
        }
        if (readChar != '\'') {
            if (readChar == '/') {
                return '/';
            }
            if (readChar == '!') {
                return '!';
            }
            if (readChar != '"') {
                switch (readChar) {
                    case '<':
                        throw error(ComposeHelpers.decodeString(-3336573211487994606L));
                    case '=':
                        return '=';
                    case '>':
                        return '>';
                    case '?':
                        return '?';
                    default: {
                        // unquoted token: runs until whitespace, end of input or a delimiter
                        StringBuilder sb = new StringBuilder();
                        while (true) {
                            sb.append(readChar);
                            readChar = readChar();
                            if (CharClasses.isWhitespace(readChar)) {
                                String sb2 = sb.toString();
                                ComposeHelpers.decodeString(-3336573417646424814L);
                                return sb2;
                            }
                            if (readChar == 0) {
                                String sb2 = sb.toString();
                                ComposeHelpers.decodeString(-3336573477775966958L);
                                return sb2;
                            }
                            // The delimiter is pushed back, so for "name=" this call returns
                            // "name" and the next returns '='. Whitespace that ends a token is
                            // consumed instead.
                            if (readChar == '>' || readChar == '/' || readChar == '='
                                    || readChar == '!' || readChar == '?' || readChar == '['
                                    || readChar == ']') {
                                break;
                            }
                            // A quote or '<' inside an unquoted token is an error.
                            if (readChar == '<' || readChar == '"' || readChar == '\'') {
                                throw error(ComposeHelpers.decodeString(-3336573598035051246L));
                            }
                        }
                        unread();
                        String sb2 = sb.toString();
                        ComposeHelpers.decodeString(-3336573537905509102L);
                        return sb2;
                    }
                }
            }
        }

        // quoted value, closed by the same quote character that opened it
        StringBuilder sb = new StringBuilder();
        while (true) {
            char c2 = readChar();
            // An unterminated quote throws instead of returning a partial value.
            if (c2 == 0) {
                throw error(ComposeHelpers.decodeString(-3336573271617536750L));
            }
            // Only the opening quote closes the value, so a double-quoted "it's" keeps its
            // apostrophe. Entity references are expanded as they are read.
            if (c2 == readChar) {
                String sb2 = sb.toString();
                ComposeHelpers.decodeString(-3336573357516882670L);
                return sb2;
            } else if (c2 == '&') {
                sb.append(readEntity());
            } else {
                sb.append(c2);
            }
        }
    }

    // named character entities resolved by readEntity
    public static final HashMap entities;

    static {
        // Five predefined names map to &, ', >, < and ", and mapCapacity(5) sizes the HashMap for
        // them.
        Pair[] pairArr = new Pair[5];
        pairArr[0] = new Pair(ComposeHelpers.decodeString(-3336574396898968302L), '&');
        pairArr[1] = new Pair(ComposeHelpers.decodeString(-3336574414078837486L), '\'');
        pairArr[2] = new Pair(ComposeHelpers.decodeString(-3336574435553673966L), '>');
        pairArr[3] = new Pair(ComposeHelpers.decodeString(-3336574448438575854L), '<');
        pairArr[4] = new Pair(ComposeHelpers.decodeString(-3336574461323477742L), '\"');
        HashMap hashMap = new HashMap(MapHelpers.mapCapacity(5));
        MapUtils.putAllPairs(hashMap, pairArr);
        entities = hashMap;
    }

    /**
     * Returned rather than thrown, so callers write throw error(...). The message is the content
     * followed by this scanner's location from toString.
     */
    public final XmlParseException error(String content) {
        ComposeHelpers.decodeString(-3336574255165047534L);
        StringBuilder sb = new StringBuilder();
        sb.append(content);
        sb.append(this);
        return new XmlParseException(sb.toString());
    }
}
