/*
 * Represents a closing tag token that prints as "</", then the inherited describeText() output,
 * then ">".
 */
package unnamed;

public final class ClosingTag extends AbstractTokenParser {
    public ClosingTag(int index, ParseSettings tokenCtx) {
        super(index, tokenCtx);
    }

    @Override
    public final String toString() {
        return "</" + describeText() + ">";
    }
}
