package unnamed;

/**
 * Computes a type again for another module (a type refiner). There is one module, so an
 * intersection gives its own type again.
 */
public final class ReactiveSource implements Transform {
    public final int kind;
    public final IntersectionType target;

    public ReactiveSource(int kind, IntersectionType target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object module) {
        return target.getMemberScope();
    }
}
