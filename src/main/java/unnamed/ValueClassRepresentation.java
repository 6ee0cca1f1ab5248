package unnamed;

/** Base of the representations of a value class's underlying properties (MultiFieldValueClassRepresentation). */
public abstract class ValueClassRepresentation {
}
