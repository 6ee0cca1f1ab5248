package unnamed;

public final class ClickListener {
}
