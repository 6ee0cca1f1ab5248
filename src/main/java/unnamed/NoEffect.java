package unnamed;

/** The effect that draws nothing: no indicator colour and no thickness. */
public final class NoEffect implements EffectNode {
    public static final NoEffect INSTANCE = new NoEffect();

    private NoEffect() {
    }

    @Override
    public long indicatorColor(boolean focused) {
        return ColorConstants.TRANSPARENT;
    }

    @Override
    public float indicatorThickness(boolean focused) {
        return 0f;
    }
}
