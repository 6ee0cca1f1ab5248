package unnamed;

/**
 * A cursor combines annotation, display, flag, button and persistence roles, so implementers must
 * satisfy every extended interface.
 */
public interface Cursor2 extends AnnotationHolder, Labeled2.Displayable, FlaggedProvider, Modifiable, Persistable {
	/**
	 * The index of this cursor.
	 */
	int getIndex();
	
	/**
	 * The offset of this cursor.
	 */
	int getOffset();
	
	/**
	 * Whether this cursor is valid.
	 *
	 * @return Whether it's valid.
	 */
	boolean isValid();
	
	/**
	 * Returns the type of this cursor element.
	 *
	 * @return The type.
	 */
	MemberContainer.GenericSuperType getElementType();
	
	/**
	 * Returns the signature descriptor this element holds.
	 *
	 * @return The element's descriptor.
	 */
	SignatureTarget getDescriptor();
}
