package unnamed;

public final class ModelSource {
}
