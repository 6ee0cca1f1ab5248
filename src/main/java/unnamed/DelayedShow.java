package unnamed;

public final class DelayedShow {
}
