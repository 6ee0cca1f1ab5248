package unnamed;

/** The cursor's draw block over its five inputs; no caller shows what it draws, so it draws nothing. */
public final class CursorDrawCallbacks implements ResultCallback, Transform {
    public final BooleanHolder holder;
    public final IntMapper mapper;
    public final ClickHandler value;
    public final Flags state;
    public final Spec brush;

    public CursorDrawCallbacks(BooleanHolder holder, IntMapper mapper, ClickHandler value, Flags state, Spec brush) {
        this.holder = holder;
        this.mapper = mapper;
        this.value = value;
        this.state = state;
        this.brush = brush;
    }

    @Override
    public void onResult(Object result) {
    }

    @Override
    public Object invoke(Object drawScope) {
        return kotlin.Unit.INSTANCE;
    }
}
