package unnamed;

import android.view.View;

/** A candidate view for the voice entry with its score and a text describing how it scored. */
public final class ScoredView {
    public final View view;
    public final int score;
    public final String label;

    public ScoredView(View view, int score, String label) {
        this.view = view;
        this.score = score;
        this.label = label;
    }
}
