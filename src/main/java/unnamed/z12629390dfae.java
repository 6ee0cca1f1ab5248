package unnamed;

/** Evaluator by kind: 0 matches every element (the root included). */
public final class z12629390dfae extends Evaluator {
    public final int kind;

    public z12629390dfae(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean matches(Element root, Element element) {
        return true;
    }
}
