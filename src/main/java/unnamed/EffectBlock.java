package unnamed;

public final class EffectBlock {
}
