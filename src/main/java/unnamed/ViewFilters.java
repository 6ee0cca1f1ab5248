package unnamed;

import android.view.ViewGroup;

/** View predicates of the chat-window hooks. */
public final class ViewFilters {
    /** A candidate for the chat window's view group: a ViewGroup. */
    public static final Transform CANDIDATE = new Transform() {
        @Override
        public Object invoke(Object view) {
            return view instanceof ViewGroup;
        }
    };

    private ViewFilters() {
    }
}
