package unnamed;

public final class PageCountHolder {
}
