package unnamed;

/**
 * Thrown to indicate a method was not called
 * in the proper order or state.
 *
 */
public final class StateException extends IllegalStateException {
	/**
	 * Fixed serial version keeps serialized instances readable across compatible changes.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Constructs an StateException with the specified detail message.
	 * 
	 * @param msg
	 *            The detail message.
	 */
	public StateException(String msg) {
		super(msg);
	}
}
