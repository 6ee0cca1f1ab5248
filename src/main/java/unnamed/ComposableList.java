package unnamed;

/** The composable children of a ContentGroup, in the order they were added. */
public final class ComposableList extends java.util.ArrayList<Object> {
}
