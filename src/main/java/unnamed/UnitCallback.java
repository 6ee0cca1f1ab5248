package unnamed;

import kotlin.Unit;

/**
 * Shared callbacks of the named kinds: each ignores its argument and returns Unit.
 */
public final class UnitCallback implements Callback {
    public static final UnitCallback INSTANCE = new UnitCallback(0);
    public static final UnitCallback DEFAULT = new UnitCallback(1);
    public static final UnitCallback SERIALIZER = new UnitCallback(2);

    public final int kind;

    public UnitCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
