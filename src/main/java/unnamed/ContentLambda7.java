/*
 * Composes a section heading: invoke opens a replace group on the passed composer, lays out a
 * ScanUi column of the stored kind holding only the title heading, then closes the group.
 */
package unnamed;

import kotlin.Unit;

/** A heading of the project scan screen (kind 2: the section title given). */
public final class ContentLambda7 implements TriFunction {
    public final int kind;
    public final String title;

    public ContentLambda7(int kind, String title) {
        this.kind = kind;
        this.title = title;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        composer.startReplaceGroup(1892267265);
        // The heading is given the argument the column passes to its content (c), not the outer
        // composer, so it is recorded inside the column.
        ScanUi.column(this.kind, null, c -> {
            ScanUi.heading(this.title, c);
            return Unit.INSTANCE;
        }, composer);
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
