package unnamed;

import java.util.List;

/**
 * Picks among reflection or DexKit results by kind. Kind 17 gives a class's superclass, kind 18 its
 * declared fields as a sequence. Kind 20 chooses the hit a hook uses from a
 * query's hits: the only one, or the first in descriptor order when there are several.
 */
public final class ReflectionDispatcher implements Transform {
    public final int kind;

    public ReflectionDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public Object transform(Object value) {
        if (kind == 17) {
            // A class, then its superclasses in turn
            return ((Class<?>) value).getSuperclass();
        }
        if (kind == 18) {
            return ArrayUtils.asSequence(((Class<?>) value).getDeclaredFields());
        }
        if (kind == 20) {
            List<?> hits = (List<?>) value;
            String best = null;
            for (Object hit : hits) {
                String s = String.valueOf(hit);
                if (best == null || s.compareTo(best) < 0) {
                    best = s;
                }
            }
            return best;
        }
        throw new IllegalStateException("No selection of kind " + kind);
    }
}
