package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Codecs {
    /** The Json codec with default settings. */
    public static final JsonCodec INSTANCE = JsonConfig.defaultSpec;

    /** A state policy for which every write is a change. */
    public static final SnapshotPolicy neverEqualPolicy = SnapshotPolicy.NEVER_EQUAL;
    /** The paragraph boundary a selection snaps to: (selectable, offset) → packed range. */
    public static final kotlin.jvm.functions.Function2<LineSegment, Integer, Long> tagNineteen =
            (segment, offset) -> TextBoundaries.paragraphAt(segment.text(), offset);

    /** The density used before a real one is known: one pixel per dp, font scale 1. */
    public static final Cursor4 DEFAULT_DENSITY = new Cursor4() {
        @Override
        public float getAscent() {
            return 1.0f;
        }

        @Override
        public float getDescent() {
            return 1.0f;
        }
    };

    /** The layout scope used before a node is attached: left to right, no constraints, the default density. */
    public static final LayoutScope EMPTY = new LayoutScope() {
        @Override
        public LayoutDirection getLayoutDirection() {
            return LayoutDirection.Ltr;
        }

        @Override
        public long getConstraintsBits() {
            return 0L;
        }

        @Override
        public Cursor4 getNode() {
            return DEFAULT_DENSITY;
        }
    };

    /** The JSON-looking pieces of a text. */
    public final List<String> tokens;

    public Codecs(List<String> tokens) {
        this.tokens = tokens;
    }

    /**
     * Splits text into its top-level bracketed pieces ({...} or [...]), skipping brackets inside string literals.
     * Text with no such piece gives no tokens.
     */
    public static Codecs tokenize(int maxDepth, String text) {
        List<String> tokens = new ArrayList<>();
        int depth = 0;
        int start = -1;
        boolean inString = false;
        char quote = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (inString) {
                if (c == '\\') {
                    i++;
                } else if (c == quote) {
                    inString = false;
                }
                continue;
            }
            if (c == '"' || c == '\'') {
                if (depth > 0) {
                    inString = true;
                    quote = c;
                }
            } else if (c == '{' || c == '[') {
                if (depth == 0) {
                    start = i;
                }
                depth++;
                if (depth > maxDepth) {
                    depth = 0;
                    start = -1;
                }
            } else if ((c == '}' || c == ']') && depth > 0) {
                depth--;
                if (depth == 0 && start >= 0) {
                    tokens.add(text.substring(start, i + 1));
                    start = -1;
                }
            }
        }
        return new Codecs(tokens);
    }
}
