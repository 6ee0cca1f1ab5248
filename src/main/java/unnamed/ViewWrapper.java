package unnamed;

public final class ViewWrapper {
}
