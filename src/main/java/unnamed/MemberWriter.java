package unnamed;

/**
 * Writes one method of a generated class: the method it writes, whether it is implemented
 * (ResourceUtils.isSpecialTokenType of getTokenType), the visibility it is widened to, and its body.
 */
public interface MemberWriter {
    void write(MemberEmitter writer, TaggedKey key, EmitState state);

    SignatureTarget getTarget();

    int getTokenType();

    TargetType getTargetType();

    void writeBody(MethodWriter writer, TaggedKey key, EmitState state);
}
