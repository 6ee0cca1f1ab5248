package unnamed;

/** Which selection handle: the cursor of a collapsed selection, or the start or end handle. */
public enum SwitchEnum {
    Cursor,
    SelectionStart,
    SelectionEnd
}
