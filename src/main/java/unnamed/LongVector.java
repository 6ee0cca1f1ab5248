/*
 * Immutable value of thirteen long fields, compared and hashed field by field. equals passes each
 * pair of fields in turn to LongEquality.areEqual and stops at the first mismatch. hashCode starts
 * from the first field and, for the second through twelfth fields, passes the running result, the
 * next field and 31 to StringBuilderUtil.hashMixLong; the thirteenth field is added at the end.
 */
package unnamed;

public final class LongVector {
	public final long value1;
	public final long value2;
	public final long value3;
	public final long value4;
	public final long value5;
	public final long value6;
	public final long value7;
	public final long value8;
	public final long value9;
	public final long value10;
	public final long value11;
	public final long value12;
	public final long value13;
	
	/**
	 * Stores the arguments in order with no checks, so argument position decides which field each
	 * value lands in, and swapping two arguments yields a different vector.
	 */
	public LongVector(long value1, long value2, long value3, long value4,
							long value5, long value6, long value7, long value8,
							long value9, long value10, long value11, long value12,
							long value13) {
		this.value1 = value1;
		this.value2 = value2;
		this.value3 = value3;
		this.value4 = value4;
		this.value5 = value5;
		this.value6 = value6;
		this.value7 = value7;
		this.value8 = value8;
		this.value9 = value9;
		this.value10 = value10;
		this.value11 = value11;
		this.value12 = value12;
		this.value13 = value13;
	}
	
	@Override public final boolean equals(Object o) {
		if (this == o) return true;
		// An instanceof test accepts subclasses, but the class is final, so only LongVector
		// instances pass.
		if (o == null || !(o instanceof LongVector)) return false;
		
		LongVector that = (LongVector) o;
		if (!LongEquality.areEqual(value1, that.value1)) return false;
		if (!LongEquality.areEqual(value2, that.value2)) return false;
		if (!LongEquality.areEqual(value3, that.value3)) return false;
		if (!LongEquality.areEqual(value4, that.value4)) return false;
		if (!LongEquality.areEqual(value5, that.value5)) return false;
		if (!LongEquality.areEqual(value6, that.value6)) return false;
		if (!LongEquality.areEqual(value7, that.value7)) return false;
		if (!LongEquality.areEqual(value8, that.value8)) return false;
		if (!LongEquality.areEqual(value9, that.value9)) return false;
		if (!LongEquality.areEqual(value10, that.value10)) return false;
		if (!LongEquality.areEqual(value11, that.value11)) return false;
		if (!LongEquality.areEqual(value12, that.value12)) return false;
		if (!LongEquality.areEqual(value13, that.value13)) return false;
		return true;
	}
	
	@Override public final int hashCode() {
		int k = LongEquality.flags;
		int result;
		
		// Long.hashCode folds the high and low 32 bits together, so value1 = 1 gives 1 * 31 = 31
		// as the starting result.
		result = Long.hashCode(value1) * 31;
		result = StringBuilderUtil.hashMixLong(result, value2, 31);
		result = StringBuilderUtil.hashMixLong(result, value3, 31);
		result = StringBuilderUtil.hashMixLong(result, value4, 31);
		result = StringBuilderUtil.hashMixLong(result, value5, 31);
		result = StringBuilderUtil.hashMixLong(result, value6, 31);
		result = StringBuilderUtil.hashMixLong(result, value7, 31);
		result = StringBuilderUtil.hashMixLong(result, value8, 31);
		result = StringBuilderUtil.hashMixLong(result, value9, 31);
		result = StringBuilderUtil.hashMixLong(result, value10, 31);
		result = StringBuilderUtil.hashMixLong(result, value11, 31);
		result = StringBuilderUtil.hashMixLong(result, value12, 31);
		
		// The last field's hash is added without a further multiply, so raising value13 by one
		// raises the hash by exactly one whenever the upper 32 bits of value13 are unchanged.
		return Long.hashCode(value13) + result;
	}
}
