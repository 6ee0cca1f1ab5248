/*
 * Composable content for one matched entry. It reads text colors from the composition, then draws
 * the entry name (15, semi-bold) and its url (13, secondary text color). Last comes an arrow
 * button whose tap passes the entry to onEntryAction.
 */
package unnamed;

import java.util.List;

/** The entry panel's section of the selected entry: its name and url, and a button handing it to onEntryAction. */
public final class MatchContentBlock implements TriFunction {
    public final ResourceRecord match;
    public final MutableState entryState;
    public final ListState state;
    public final List chips;
    public final Transform onValueChange;
    public final Transform onEntryAction;
    public final Transform onError;
    public final int kind;

    public MatchContentBlock(ResourceRecord match, MutableState entryState, ListState state, List chips, Transform onValueChange,
            Transform onEntryAction, Transform onError, int kind) {
        this.match = match;
        this.entryState = entryState;
        this.state = state;
        this.chips = chips;
        this.onValueChange = onValueChange;
        this.onEntryAction = onEntryAction;
        this.onError = onError;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The colors come from whatever provides LOCAL_SIZES higher in the composition, so this
        // block follows that provider's palette.
        Sizes colors = (Sizes) composer.consume(Constants3.LOCAL_SIZES);
        Logger.log(this.match.name, null, colors.onSurface, ComposeViews.packIntAsFloat(15), FontWeight.SEMI_BOLD, null, 0L, 0L,
                0, false, 1, 0, null, composer, 0, 0, 0);
        Logger.log(this.match.url, null, colors.secondaryText, ComposeViews.packIntAsFloat(13), null, null, 0L, 0L, 2, false,
                3, 0, null, composer, 0, 0, 0);
        // The click lambda reads this.match when tapped, so onEntryAction always gets the record
        // this block was built with.
        PanelBlocks.iconButton(Icons.arrowForward(), () -> this.onEntryAction.invoke(this.match), composer);
        return kotlin.Unit.INSTANCE;
    }
}
