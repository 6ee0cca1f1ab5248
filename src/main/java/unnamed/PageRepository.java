package unnamed;

public final class PageRepository {
}
