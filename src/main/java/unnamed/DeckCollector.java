package unnamed;

import java.util.Map;

/**
 * A collector of the items registered for one deck: which entries the deck accepts, the map the
 * deck lives in and the spec it was made from. Items are added and taken back by effects
 * (SwitchAction2 26 and its TaggedPair disposal).
 */
public final class DeckCollector extends Collector {
    public final ParameterStore deck;
    public final Map container;
    public final ParameterSpec spec;

    public DeckCollector(ParameterStore deck, Map container, ParameterSpec spec) {
        this.deck = deck;
        this.container = container;
        this.spec = spec;
    }
}
