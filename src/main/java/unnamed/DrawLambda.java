package unnamed;

public final class DrawLambda {
}
