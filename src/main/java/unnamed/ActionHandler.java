package unnamed;

/** A record row's move buttons: kind 0 moves the record up, kind 1 down (onMove(record, up)). */
public final class ActionHandler implements Action {
    public final SuspendFunction2 onMove;
    public final ResourceRecord record;
    public final int kind;

    public ActionHandler(SuspendFunction2 onMove, ResourceRecord record, int kind) {
        this.onMove = onMove;
        this.record = record;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.onMove.invoke(this.record, this.kind == 0);
        return kotlin.Unit.INSTANCE;
    }
}
