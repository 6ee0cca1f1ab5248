package unnamed;

public final class EffectFactory {
}
