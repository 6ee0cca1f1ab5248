package unnamed;

public final class PageContent2 {
}
