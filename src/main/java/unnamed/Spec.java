package unnamed;

/** A text field's cursor brush: a solid colour (16 is the unspecified colour). */
public final class Spec {
    public final long flags;

    public Spec(long flags) {
        this.flags = flags;
    }
}
