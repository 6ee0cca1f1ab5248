package unnamed;

/** The receiver scope content composed by ComposeUiHelpers.scopedContent runs in. */
public interface UiScope {
}
