package unnamed;

public final class ActiveStateEffect {
}
