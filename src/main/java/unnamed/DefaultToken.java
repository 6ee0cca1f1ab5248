/*
 * Defines a stateless Token whose instances all compare equal and share one constant hash code, so
 * any DefaultToken matches any other regardless of identity.
 */
package unnamed;

/**
 * Default {@link Token}.
 */
public final class DefaultToken implements Token
{

    /**
     * The one and only instance.
     */
    public static final DefaultToken INSTANCE = new DefaultToken();

    @Override // java.lang.Object
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof DefaultToken))
        {
            return false;
        }

        return true;
    }

    @Override // java.lang.Object
    public int hashCode()
    {
        return 1221342908;
    }

    @Override
    public String toString()
    {
        // The text comes from StringDecoder on each call rather than from a stored field.
        return StringDecoder.decodeString(-3335585643887821550L);
    }
}
