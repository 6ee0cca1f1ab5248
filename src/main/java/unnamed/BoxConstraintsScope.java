package unnamed;

/** The scope of BoxWithConstraints content: the box's constraints (BoxWithConstraintsScopeImpl). */
public interface BoxConstraintsScope {
}
