/*
 * An immutable pair of a span style and a paragraph style, with value equality that accepts null,
 * a hash and a readable string form.
 */
package unnamed;

public final class PlatformTextStyle
{
	public final SpanStyle spanStyle;
	public final ParagraphStyle paragraphStyle;

	public PlatformTextStyle(SpanStyle spanStyle, ParagraphStyle paragraphStyle)
	{
		this.spanStyle = spanStyle;
		this.paragraphStyle = paragraphStyle;
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o) return true;
		// instanceof also rejects null, and because the class is final, equals stays symmetric.
		if (!(o instanceof PlatformTextStyle)) return false;
		PlatformTextStyle other = (PlatformTextStyle) o;
		if (!ObjectUtils.areEqual(paragraphStyle, other.paragraphStyle)) return false;
		return ObjectUtils.areEqual(spanStyle, other.spanStyle);
	}

	@Override
	public int hashCode()
	{
		// A null style adds 0, so two instances whose styles are both null hash the same and
		// compare equal.
		int result = spanStyle != null ? spanStyle.hashCode() : 0;
		result = 31 * result + (paragraphStyle != null ? paragraphStyle.hashCode() : 0);
		return result;
	}

	@Override
	public String toString()
	{
		return "PlatformTextStyle(spanStyle=" + spanStyle + ", paragraphSyle=" + paragraphStyle + ")";
	}
}
