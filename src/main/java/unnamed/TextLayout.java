package unnamed;

import android.text.Layout;

import java.util.ArrayList;

/**
 * A laid-out text of one or more paragraphs: the text (paragraph.text), the paragraphs (boxes)
 * and the line count over all of them.
 */
public final class TextLayout {
    public final Intrinsics paragraph;
    public final ArrayList<Box> boxes = new ArrayList<>();
    public int lineCount;

    /** A layout of one paragraph. */
    public TextLayout(AnnotatedText text, Layout layout) {
        this.paragraph = new Intrinsics(text);
        this.boxes.add(new Box(new ParagraphBox(text.text, new LineLayout(layout)), 0, text.text.length(), 0));
        this.lineCount = layout.getLineCount();
    }

    Box boxFor(int offset) {
        for (Box box : this.boxes) {
            if (offset < box.endIndex) {
                return box;
            }
        }
        return this.boxes.get(this.boxes.size() - 1);
    }

    Box boxForLine(int line) {
        Box found = this.boxes.get(0);
        for (Box box : this.boxes) {
            if (box.startLineIndex <= line) {
                found = box;
            }
        }
        return found;
    }

    /** Fails for an offset outside 0 to the text length. */
    public final void checkOffset(int offset) {
        int length = this.paragraph.text.text.length();
        if (offset < 0 || offset > length) {
            throw new IllegalArgumentException("offset(" + offset + ") is out of bounds [0, " + length + "]");
        }
    }

    public final int getLineForOffset(int offset) {
        Box box = boxFor(offset);
        return box.startLineIndex + box.rectangle.lineLayout.getLineForOffset(box.getLine(offset));
    }

    public final float getLineBottom(int line) {
        Box box = boxForLine(line);
        return box.rectangle.lineLayout.getLineBottom(line - box.startLineIndex);
    }

    /** 0 for a left-to-right paragraph, 1 for right-to-left. */
    public final int getParagraphDirection(int offset) {
        Box box = boxFor(offset);
        LineLayout lines = box.rectangle.lineLayout;
        return lines.getParagraphDirection(lines.getLineForOffset(box.getLine(offset))) == Layout.DIR_RIGHT_TO_LEFT
                ? 1 : 0;
    }

    /** 0 when the character at offset runs left-to-right, 1 otherwise. */
    public final int getBidiRunDirection(int offset) {
        Box box = boxFor(offset);
        return box.rectangle.lineLayout.isRtlCharAt(box.getLine(offset)) ? 1 : 0;
    }

    /** What the layout was made from. */
    public static final class Intrinsics {
        public final AnnotatedText text;

        public Intrinsics(AnnotatedText text) {
            this.text = text;
        }
    }
}
