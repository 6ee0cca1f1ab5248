/*
 * Wraps a Transform and a BookRecord as a deferred Action: invoke applies the transform to the
 * stored record and returns Kotlin's Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ActionTask implements Action {
    public final int index;
    public final BookRecord argument;
    public final Transform target;

    public ActionTask(Transform transform, BookRecord bookRecord, int i) {
        this.index = i;
        this.target = transform;
        this.argument = bookRecord;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        BookRecord bookRecord = this.argument;
        Transform transform = this.target;
        // Every branch, including the default for any index outside 0 to 2, makes the same
        // transform call, so the index does not change the outcome.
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
