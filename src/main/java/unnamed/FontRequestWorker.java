package unnamed;

public final class FontRequestWorker {
}
