/*
 * Immutable wrapper around one packed long, with equality, hashing and string form based only on
 * that value.
 */
package unnamed;

public final class IndirectPointerData {
	public final long packedValue;

	public IndirectPointerData(long packedValue) {
		this.packedValue = packedValue;
	}

	@Override
	public final boolean equals(Object other) {
		if (other instanceof IndirectPointerData) {
			long otherValue = ((IndirectPointerData) other).packedValue;
			if (this.packedValue == otherValue) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// Long.hashCode gives equal packed values equal hashes, which keeps it consistent with
		// equals.
		return Long.hashCode(this.packedValue);
	}

	@Override
	public final String toString() {
		return "IndirectPointerEventData(packedValue=" + this.packedValue + ")";
	}
}
