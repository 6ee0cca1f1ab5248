package unnamed;

public final class PageLoader3 {
}
