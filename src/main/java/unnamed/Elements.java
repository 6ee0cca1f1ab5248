package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;

/** A list of elements in document order, with the usual shortcuts over all of them. */
public final class Elements extends ArrayList<Element> {
    public Elements() {
        super();
    }

    public Elements(Collection<Element> elements) {
        super(elements);
    }

    public Element first() {
        return isEmpty() ? null : get(0);
    }

    public Element last() {
        return isEmpty() ? null : get(size() - 1);
    }

    /** The value of key on the first element that has it, or "". */
    public String attr(String key) {
        for (Element element : this) {
            if (element.hasAttr(key)) {
                return element.attr(key);
            }
        }
        return "";
    }

    public boolean hasAttr(String key) {
        for (Element element : this) {
            if (element.hasAttr(key)) {
                return true;
            }
        }
        return false;
    }

    /** The texts of all elements joined with single spaces. */
    public String text() {
        StringBuilder out = new StringBuilder();
        for (Element element : this) {
            String text = element.text();
            if (out.length() > 0 && !text.isEmpty()) {
                out.append(' ');
            }
            out.append(text);
        }
        return out.toString();
    }

    /** Elements matching cssQuery below any of these, each once, in order. */
    public Elements select(String cssQuery) {
        Evaluator evaluator = QueryParser.parse(cssQuery);
        LinkedHashSet<Element> found = new LinkedHashSet<>();
        for (Element element : this) {
            found.addAll(Evaluator.collect(evaluator, element));
        }
        return new Elements(found);
    }
}
