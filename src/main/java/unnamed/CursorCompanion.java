package unnamed;

/**
 * A companion object which provides access to the serializer for the {@link Cursor2} type.
 */
public final class CursorCompanion {
	/**
	 * Returns the serializer for the {@link Cursor2} type.
	 *
	 * @return The serializer
	 */
	public final z0d43b082496c serializer() {
		// Hands out the shared INSTANCE held by CursorSerializer rather than building a new
		// serializer.
		return CursorSerializer.INSTANCE;
	}
}
