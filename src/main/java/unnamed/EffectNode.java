package unnamed;

/** An effect drawn on a text field's container: its indicator colour and thickness per focus state. */
public interface EffectNode {
    long indicatorColor(boolean focused);

    float indicatorThickness(boolean focused);
}
