package unnamed;

public final class ActionTask implements Action3 {
    public final int index;
    public final BookRecord argument;
    public final Transform target;

    public ActionTask(Transform transform, BookRecord bookRecord, int i) {
        this.index = i;
        this.target = transform;
        this.argument = bookRecord;
    }

    @Override // unnamed.Action3
    public final Object invoke() {
        // Every index, including negative ones, ends in the same transform.transform(argument)
        // call and returns UnitValue.INSTANCE.
        int i = this.index;
        UnitValue unit = UnitValue.INSTANCE;
        BookRecord bookRecord = this.argument;
        Transform transform = this.target;
        switch (i) {
            case 0:
                transform.transform(bookRecord);
                return unit;
            case 1:
                transform.transform(bookRecord);
                return unit;
            case 2:
                transform.transform(bookRecord);
                return unit;
            default:
                transform.transform(bookRecord);
                return unit;
        }
    }
}
