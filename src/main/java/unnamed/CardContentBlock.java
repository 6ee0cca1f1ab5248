package unnamed;

import java.util.List;

/**
 * The entry panel's card section: fields for the card's text, detail and choice, a flag item, and a
 * button handing them to onCardSubmit.
 */
public final class CardContentBlock implements TriFunction {
    public final MutableState cardText;
    public final Action5 onCardSubmit;
    public final MutableState cardDetail;
    public final MutableState cardChoice;
    public final MutableState cardFlag;
    public final List chips;
    public final ListState state;
    public final ClickHandler value;
    public final Transform onValueChange;
    public final Transform onError;
    public final Transform onCardUpdate;
    public final Transform onCardChange;
    public final SuspendFunction2 onCardPair;

    public CardContentBlock(MutableState cardText, Action5 onCardSubmit, MutableState cardDetail, MutableState cardChoice,
            MutableState cardFlag, List chips, ListState state, ClickHandler value, Transform onValueChange, Transform onError,
            Transform onCardUpdate, Transform onCardChange, SuspendFunction2 onCardPair) {
        this.cardText = cardText;
        this.onCardSubmit = onCardSubmit;
        this.cardDetail = cardDetail;
        this.cardChoice = cardChoice;
        this.cardFlag = cardFlag;
        this.chips = chips;
        this.state = state;
        this.value = value;
        this.onValueChange = onValueChange;
        this.onError = onError;
        this.onCardUpdate = onCardUpdate;
        this.onCardChange = onCardChange;
        this.onCardPair = onCardPair;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        PanelBlocks.stateField(this.cardText, composer);
        PanelBlocks.stateField(this.cardDetail, composer);
        PanelBlocks.stateField(this.cardChoice, composer);
        boolean flag = Boolean.TRUE.equals(this.cardFlag.getValue());
        EditorComposables.renderItem(String.valueOf(flag), flag, () -> {
            this.cardFlag.setValue(!Boolean.TRUE.equals(this.cardFlag.getValue()));
            return kotlin.Unit.INSTANCE;
        }, null, composer, 0, 8);
        PanelBlocks.iconButton(Icons.check(), () -> this.onCardSubmit.invoke(this.cardText.getValue(), this.cardDetail.getValue(),
                this.cardChoice.getValue(), this.cardFlag.getValue()), composer);
        return kotlin.Unit.INSTANCE;
    }
}
