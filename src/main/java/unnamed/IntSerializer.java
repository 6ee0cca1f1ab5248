package unnamed;

import kotlin.Unit;

/**
 * Shared callbacks of the named kinds: each ignores its argument and returns Unit.
 */
public final class IntSerializer implements Callback {
    public static final IntSerializer INSTANCE = new IntSerializer(0);
    public static final IntSerializer DEFAULT = new IntSerializer(1);

    public final int kind;

    public IntSerializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
