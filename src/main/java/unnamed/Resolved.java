package unnamed;

/** A resolved typeface (value); a subclass stands for one that may still change (loaded later). */
public class Resolved {
    public final Object value;

    public Resolved(Object value) {
        this.value = value;
    }
}
