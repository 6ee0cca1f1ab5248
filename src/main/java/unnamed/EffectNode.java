package unnamed;

public final class EffectNode {
}
