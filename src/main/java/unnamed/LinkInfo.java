package unnamed;

public final class LinkInfo {
}
