package unnamed;

/** An article page's comments: their title. */
public final class TargetResult {
    public final String title;

    public TargetResult(String title) {
        this.title = title;
    }
}
