package unnamed;

/**
 * Declares no members; a subclass gains only this type.
 */
public abstract class AbstractMarker {

}
