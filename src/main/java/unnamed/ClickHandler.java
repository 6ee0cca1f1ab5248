package unnamed;

/** What a click runs (an onClick callback). */
public interface ClickHandler extends Action {
}
