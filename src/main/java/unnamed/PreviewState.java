package unnamed;

/**
 * The reader's display options (the value of ContentRenderer's displayOptionsState, handed to the
 * reader and to its restart lambda StyleConfig). Nothing reads a member of it yet: the code that set
 * and used it lived in the missing article screen.
 */
public final class PreviewState {
}
