package unnamed;

public final class EffectBoxRestarter {
}
