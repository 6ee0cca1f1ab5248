/*
 * Immutable holder that groups a VoiceKind, a SchemeValue and a SchemeSpec into three public final
 * fields.
 */
package unnamed;

public final class SchemeTriple {
    public final VoiceKind first;
    public final SchemeValue second;
    public final SchemeSpec third;

    public SchemeTriple(VoiceKind first, SchemeValue second, SchemeSpec third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
