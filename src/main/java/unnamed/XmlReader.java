/*
 * Splits XML text from a Reader into tokens, one character at a time with a single step of
 * push-back, expanding entities inside names and quoted values. position counts characters taken
 * from the Reader, for error messages.
 */
package unnamed;

import java.io.IOException;
import java.io.Reader;

/**
 * Reads XML text: characters (with one step of push-back), tokens (the marks < > = ? ! / as
 * Characters, names and quoted values as Strings) and entities. readChar() gives '\0' at the end.
 */
public final class XmlReader {
    public final Reader reader;
    public final XmlConfig config;
    /**
     * Holds the latest Reader.read value, -1 at end of input, so unread can hand it out again.
     */
    public int last = -1;
    public boolean pushedBack;
    public int position;

    public XmlReader(Reader reader, XmlConfig config) {
        this.reader = reader;
        this.config = config;
    }

    public char readChar() {
        if (pushedBack) {
            pushedBack = false;
        } else {
            try {
                last = reader.read();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            position++;
        }
        // End of input becomes the NUL character, so a NUL inside the text also reads as end of
        // input.
        return last < 0 ? '\0' : (char) last;
    }

    /** Pushes back the character just read. */
    public void unread() {
        // Only one step back is possible: calling this twice still replays the last character
        // once.
        pushedBack = true;
    }

    public boolean hasMoreInput() {
        char c = readChar();
        unread();
        return c != '\0';
    }

    public static boolean isMark(char c) {
        return c == '<' || c == '>' || c == '=' || c == '?' || c == '!' || c == '/';
    }

    /** The next mark, quoted value or name, after any whitespace. */
    public Object readToken() {
        char c;
        do {
            c = readChar();
        } while (c != '\0' && Character.isWhitespace(c));
        if (c == '\0' || isMark(c)) {
            // End of input and marks come back as Character and everything else as String, so
            // callers tell tokens apart by type.
            return Character.valueOf(c);
        }
        if (c == '[' || c == ']') {
            return String.valueOf(c);
        }
        StringBuilder token = new StringBuilder();
        if (c == '"' || c == '\'') {
            char quote = c;
            // The closing quote is consumed but not kept; whitespace and the other quote kind
            // inside stay as text.
            for (c = readChar(); c != quote; c = readChar()) {
                if (c == '\0') {
                    throw error("Unterminated string");
                }
                if (c == '&') {
                    token.append(readEntity());
                } else {
                    token.append(c);
                }
            }
            return token.toString();
        }
        while (c != '\0' && !Character.isWhitespace(c) && !isMark(c) && c != '"' && c != '\'' && c != '[' && c != ']') {
            if (c == '&') {
                token.append(readEntity());
            } else {
                token.append(c);
            }
            c = readChar();
        }
        // The character that ended the name is pushed back, so the next readToken sees it.
        unread();
        return token.toString();
    }

    /** Skips input up to and including the given text. */
    public void skipUntil(String text) {
        int matched = 0;
        while (matched < text.length()) {
            char c = readChar();
            if (c == '\0') {
                // End of input stops the skip silently, with no error.
                return;
            }
            if (c == text.charAt(matched)) {
                matched++;
            } else {
                // On a mismatch, matched falls back to the longest prefix of text that ends the
                // input seen so far. With text "-->" and input "--->", the third '-' leaves
                // matched at 2, and '>' then completes the match.
                String seen = text.substring(0, matched) + c;
                matched = seen.length() - 1;
                while (matched > 0 && !seen.endsWith(text.substring(0, matched))) {
                    matched--;
                }
            }
        }
    }

    /** Reads an entity after '&' up to ';' and gives its text. */
    public String readEntity() {
        StringBuilder name = new StringBuilder();
        for (char c = readChar(); c != ';'; c = readChar()) {
            if (c == '\0' || Character.isWhitespace(c)) {
                // Whitespace or end of input before ';' is an error that names the partial entity.
                throw error("Missing ';' in XML entity: &" + name);
            }
            name.append(c);
        }
        String entity = name.toString();
        switch (entity) {
            case "amp":
                return "&";
            case "lt":
                return "<";
            case "gt":
                return ">";
            case "quot":
                return "\"";
            case "apos":
                return "'";
            default:
                if (entity.startsWith("#x") || entity.startsWith("#X")) {
                    // Numeric references become the code point they name, so #x41 and #65 both
                    // give A. Digits that don't parse throw NumberFormatException.
                    return new String(Character.toChars(Integer.parseInt(entity.substring(2), 16)));
                }
                if (entity.startsWith("#")) {
                    return new String(Character.toChars(Integer.parseInt(entity.substring(1))));
                }
                // An unknown name comes back with its & and ; restored, so it passes through as
                // literal text.
                return "&" + entity + ';';
        }
    }

    public RuntimeException error(String message) {
        return new IllegalArgumentException(message + " at character " + position);
    }
}
