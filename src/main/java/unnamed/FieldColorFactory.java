/*
 * Turns a few theme colours into the 43 values of a FieldColors. The two public factories resolve
 * fallbacks first, then pass 16 colours to build, which spreads them over every state.
 */
package unnamed;

/**
 * Text field colours from a few theme colours: createColors for an outlined field, createFilledColors
 * for a filled one. A colour passed as 0 takes the colour of the nearest role (the container, the
 * cursor, the indicator).
 */
public final class FieldColorFactory {
    private FieldColorFactory() {
    }

    /**
     * Outlined fields have no separate disabled or error container: both take unfocusedContainer.
     * The error cursor and error indicator take error. The indicator argument is read only as the
     * fallback for a 0 unfocusedIndicator; for example, unfocusedIndicator 0 and indicator X give
     * unfocusedIndicatorColor X.
     */
    public static FieldColors createColors(long focusedContainer, long unfocusedContainer, long text, long cursor,
            long indicator, long focusedIndicator, long unfocusedIndicator, long focusedLabel, long label,
            long placeholder, long error, long disabledText, long disabledIndicator) {
        return build(text, disabledText, error, focusedContainer, unfocusedContainer, unfocusedContainer,
                unfocusedContainer, cursor, error, focusedIndicator, unfocusedIndicator == 0L ? indicator
                        : unfocusedIndicator, disabledIndicator, error, focusedLabel, label, placeholder);
    }

    /** mask marks the arguments left at their defaults (bit i for argument i); a defaulted colour is 0. */
    public static FieldColors createFilledColors(long focusedContainer, long unfocusedContainer, long text,
            long cursor, long disabledContainer, long errorContainer, long indicator, long focusedIndicator,
            long unfocusedIndicator, long focusedLabel, long label, long placeholder, long error, long errorCursor,
            long disabledText, long disabledIndicator, int mask) {
        // Each 0 argument takes its fallback before build: disabledContainer and errorContainer
        // fall back to unfocusedContainer, errorCursor to error, and unfocusedIndicator to
        // indicator. The error indicator is always error.
        return build(text, disabledText, error, focusedContainer, unfocusedContainer,
                disabledContainer == 0L ? unfocusedContainer : disabledContainer,
                errorContainer == 0L ? unfocusedContainer : errorContainer, cursor,
                errorCursor == 0L ? error : errorCursor, focusedIndicator,
                unfocusedIndicator == 0L ? indicator : unfocusedIndicator, disabledIndicator, error, focusedLabel,
                label, placeholder);
    }

    /**
     * Fans the 16 colours out by role. Text is used for the focused, unfocused and error text and
     * the focused icons. Label is used for unfocused icons, supporting text, prefix and suffix.
     * Placeholder fills every placeholder state except disabled, and disabledText fills every
     * disabled slot except container and indicator.
     */
    static FieldColors build(long text, long disabledText, long error, long focusedContainer, long unfocusedContainer,
            long disabledContainer, long errorContainer, long cursor, long errorCursor, long focusedIndicator,
            long unfocusedIndicator, long disabledIndicator, long errorIndicator, long focusedLabel, long label,
            long placeholder) {
        // The selection colours come from the cursor colour alone, so the selection always follows
        // the normal cursor and not errorCursor.
        SelectionColors selection = new SelectionColors(cursor);
        return new FieldColors(text, text, disabledText, text, focusedContainer, unfocusedContainer,
                disabledContainer, errorContainer, cursor, errorCursor, selection, focusedIndicator,
                unfocusedIndicator, disabledIndicator, errorIndicator, text, label, disabledText, error, text, label,
                disabledText, error, focusedLabel, label, disabledText, error, placeholder, placeholder, disabledText,
                placeholder, label, label, disabledText, error, label, label, disabledText, label, label, label,
                disabledText, label);
    }
}
