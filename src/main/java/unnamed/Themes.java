package unnamed;

public final class Themes {
}
