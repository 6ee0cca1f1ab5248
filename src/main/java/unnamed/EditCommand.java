/*
 * Contract for an edit step that changes a TextBuffer in place when applied.
 */
package unnamed;

public interface EditCommand {
    void apply(TextBuffer textBuffer);
}
