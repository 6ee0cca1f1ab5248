package unnamed;

public final class ViewEffectLambda {
}
