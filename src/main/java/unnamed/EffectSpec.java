package unnamed;

public final class EffectSpec {
}
