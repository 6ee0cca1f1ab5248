package unnamed;

/** The value of an annotation argument read from class metadata (an enum entry, a number, a string, …). */
public abstract class AbstractValue {
}
