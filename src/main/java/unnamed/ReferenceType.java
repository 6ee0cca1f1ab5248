/*
 * Instruction that casts the operand to a reference type. fromClass builds it from a non-primitive
 * JavaTypeInfo, equality and hashing depend on the target container alone, and emit writes a type
 * instruction carrying the target's internal name.
 */
package unnamed;

public final class ReferenceType extends Instruction {
	public final MemberContainer type;
	
	public ReferenceType(MemberContainer type) { this.type = type; }
	
	public static ReferenceType fromClass(JavaTypeInfo javaType) {
		if (!javaType.isPrimitive())
			return new ReferenceType(javaType.getMemberContainer());
		
		// Primitive types are rejected through Logger3; if that call returns, the caller receives
		// null.
		Logger3.throwIllegalArgumentPair("Cannot cast to primitive type: ", javaType);
		return null;
	}
	
	@Override public final boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || ReferenceType.class != o.getClass()) return false;
		
		ReferenceType that = (ReferenceType) o;
		if (!type.equals(that.type)) return false;
		return true;
	}
	
	@Override public final int hashCode() {
		int result = ReferenceType.class.hashCode();
		result = 31 * result + type.hashCode();
		return result;
	}
	
	// 192 is the CHECKCAST opcode
	@Override public final LevelState emit(MethodWriter writer, TaggedKey key) {
		writer.writeTypeInstruction(192, type.getInternalName());
		return Level.ZERO.newState();
	}
}
