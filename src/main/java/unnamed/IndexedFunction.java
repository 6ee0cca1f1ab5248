package unnamed;

/** Small functions of a report, by kind: 14 an error's cause, 15 an error's class and message. */
public final class IndexedFunction implements Transform {
    public final int kind;

    public IndexedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        Throwable error = (Throwable) value;
        if (kind == 14) {
            return error.getCause();
        }
        return ReportFormatter.summarize(error);
    }
}
