package unnamed;

public final class ThemeRestartLambda {
}
