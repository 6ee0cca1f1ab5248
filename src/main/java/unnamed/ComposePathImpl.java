package unnamed;

/** A draw scope of its own (for drawing into an offscreen image): its parameters and context. */
public final class ComposePathImpl extends DrawContext2 {
    public final DrawParams drawParams;
    public final DrawInfo drawContext;

    public ComposePathImpl() {
        this(new DrawParams());
    }

    private ComposePathImpl(DrawParams params) {
        super(new DrawInfo(params));
        this.drawParams = params;
        this.drawContext = this.info;
    }
}
