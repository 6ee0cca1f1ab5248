package unnamed;

/** A visual transformation of a text field's text (as shown, e.g. masked). */
public interface TextParser {
    ParsedText parse(Descriptor text);

    /** Shows the text as it is. */
    TextParser NONE = text -> new ParsedText(text, null);
}
