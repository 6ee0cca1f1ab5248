/*
 * Copies bug reports to the clipboard: invoke writes each element of versions through its
 * toString, one per line, and passes that text with the context to StringDecoder.copyToClipboard.
 */
package unnamed;

import android.content.Context;

import java.util.List;

/** The copy button of a bug report (kind 6): puts the reports' text on the clipboard. */
public final class CopyReportAction implements Action {
    public final List versions;
    public final Context context;
    public final MutableState state;
    public final int kind;

    public CopyReportAction(List versions, Context context, MutableState state, int kind) {
        this.versions = versions;
        this.context = context;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        StringBuilder text = new StringBuilder();
        for (Object report : this.versions) {
            // Every report ends with a newline, the last one too, so reports a and b give
            // "a\nb\n", and an empty list copies an empty string.
            text.append(report).append('\n');
        }
        StringDecoder.copyToClipboard(this.context, text.toString());
        return kotlin.Unit.INSTANCE;
    }
}
