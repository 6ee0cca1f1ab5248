package unnamed;

/** A style of some part of a text (a paragraph style, a span style). */
public interface StyleHolder {
}
