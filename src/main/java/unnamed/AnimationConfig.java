package unnamed;

public final class AnimationConfig {
}
