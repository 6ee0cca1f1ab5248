package unnamed;

public final class IndicationLocals {
}
