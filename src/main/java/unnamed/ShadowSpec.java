package unnamed;

public final class ShadowSpec {
}
