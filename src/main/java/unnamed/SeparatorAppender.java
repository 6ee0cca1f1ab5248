/*
 * Appends one CharSequence to a JoinerState and writes the separator before every element but the
 * first; for example, a, b and c with "," give a,b,c.
 */
package unnamed;

import java.util.function.BiConsumer;

public final class SeparatorAppender implements BiConsumer {
    @Override
    public final void accept(Object state, Object element) {
        JoinerState sb = (JoinerState) state;
        CharSequence ch = (CharSequence) element;
        java.util.Objects.requireNonNull(sb.builder);
        if (!sb.first) {
            sb.builder.append(sb.separator);
        }
        sb.builder.append((Object) ch);
        sb.first = false;
    }
}
