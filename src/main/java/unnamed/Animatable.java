package unnamed;

public final class Animatable {
}
