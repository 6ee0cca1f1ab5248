package unnamed;

/**
 * A type that can write itself as source text; convertPrimitiveToWrapper writes int as Int.
 */
public interface RenderableType extends KType {
    String render(boolean convertPrimitiveToWrapper);
}
