package unnamed;

public final class ComposePathImpl {
}
