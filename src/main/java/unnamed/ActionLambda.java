package unnamed;

public final class ActionLambda {
}
