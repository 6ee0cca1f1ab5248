/*
 * Returns the ResolverBridge held as Version.info's value.
 */
package unnamed;

public final class SerializerProvider4 {

	public final ResolverBridge serializer() {
		return (ResolverBridge) Version.info.getValue();
	}
}
