package unnamed;

/**
 * The mode of a ContentRenderer view (ViewState.mode). Only sourceState is named by a caller (the
 * groups screen's source mode); the status screen labels ordinals 0 to 4, whose other names are not known.
 */
public enum ContentMode {
    sourceState
}
