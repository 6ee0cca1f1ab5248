/*
 * Maps a stream element by the kind fixed at construction. Kind 2 casts the element to String and
 * escapes it as a CSS identifier, and any other kind throws IllegalStateException naming that
 * kind.
 */
package unnamed;

import java.util.function.Function;

/** Stream mapping function by kind: 2 escapes a CSS identifier. */
public final class FunctionHold implements Function<Object, Object> {
    public final int kind;

    public FunctionHold(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 2:
                return TokenQueue.escapeCssIdentifier((String) value);
            default:
                throw new IllegalStateException("FunctionHold kind " + kind);
        }
    }
}
