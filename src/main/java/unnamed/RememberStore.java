package unnamed;

public final class RememberStore {
}
