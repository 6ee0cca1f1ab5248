package unnamed;

/** The paint part of a RenderKey, compared by equals. No caller reads a member of it. */
public interface PaintProvider {
}
