package unnamed;

public final class EffectElement {
}
