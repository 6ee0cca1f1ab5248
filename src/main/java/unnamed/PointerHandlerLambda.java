package unnamed;

public final class PointerHandlerLambda {
}
