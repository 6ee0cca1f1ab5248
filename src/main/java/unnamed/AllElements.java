package unnamed;

/** Evaluator by kind: 0 matches every element (the root included). */
public final class AllElements extends Evaluator {
    public final int kind;

    public AllElements(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean matches(Element root, Element element) {
        return true;
    }
}
