package unnamed;

/** Run on each selectable between the two handles: clears flag when that text is not empty. */
public final class KeyCodeEntry implements Transform {
    public final int kind;
    public final FlagState flag;

    public KeyCodeEntry(int kind, FlagState flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object segment) {
        if (!((LineSegment) segment).text().isEmpty()) {
            this.flag.value = false;
        }
        return kotlin.Unit.INSTANCE;
    }
}
