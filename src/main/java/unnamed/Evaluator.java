package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/** A test on an element within the tree under root; QueryParser builds these from CSS selectors. */
public abstract class Evaluator {
    public abstract boolean matches(Element root, Element element);

    /** root and its descendants that match, in document order. */
    public static Elements collect(Evaluator evaluator, Element root) {
        Elements found = new Elements();
        ArrayList<Element> stack = new ArrayList<>();
        stack.add(root);
        while (!stack.isEmpty()) {
            Element element = stack.remove(stack.size() - 1);
            if (evaluator.matches(root, element)) {
                found.add(element);
            }
            List<Object> children = element.childNodes;
            for (int i = children.size() - 1; i >= 0; i--) {
                Object child = children.get(i);
                if (child instanceof Element) {
                    stack.add((Element) child);
                }
            }
        }
        return found;
    }

    public static Element findFirst(Evaluator evaluator, Element root) {
        ArrayList<Element> stack = new ArrayList<>();
        stack.add(root);
        while (!stack.isEmpty()) {
            Element element = stack.remove(stack.size() - 1);
            if (evaluator.matches(root, element)) {
                return element;
            }
            List<Object> children = element.childNodes;
            for (int i = children.size() - 1; i >= 0; i--) {
                Object child = children.get(i);
                if (child instanceof Element) {
                    stack.add((Element) child);
                }
            }
        }
        return null;
    }

    static boolean isRealElement(Element element) {
        return !(element instanceof Document);
    }

    /** Tag name, compared lower-case; "*" matches any element. */
    public static final class TagIs extends Evaluator {
        final String name;

        TagIs(String name) {
            this.name = name.toLowerCase(Locale.ROOT);
        }

        @Override
        public boolean matches(Element root, Element element) {
            return isRealElement(element) && (name.equals("*") || element.tag.normalName.equals(name)
                    || element.tag.normalName.endsWith(":" + name));
        }
    }

    public static final class IdIs extends Evaluator {
        final String id;

        IdIs(String id) {
            this.id = id;
        }

        @Override
        public boolean matches(Element root, Element element) {
            return isRealElement(element) && id.equals(element.id());
        }
    }

    public static final class ClassIs extends Evaluator {
        final String className;

        ClassIs(String className) {
            this.className = className;
        }

        @Override
        public boolean matches(Element root, Element element) {
            return isRealElement(element) && element.hasClass(className);
        }
    }

    /** [key], [key=v], [key^=v], [key$=v], [key*=v], [key~=regex], [key!=v]; values compare ignoring case. */
    public static final class AttributeIs extends Evaluator {
        final String key;
        final String operator;
        final String value;
        final Pattern pattern;

        AttributeIs(String key, String operator, String value) {
            this.key = key.trim();
            this.operator = operator;
            this.value = value == null ? null : value.trim().toLowerCase(Locale.ROOT);
            this.pattern = "~=".equals(operator) ? Pattern.compile(value.trim()) : null;
        }

        @Override
        public boolean matches(Element root, Element element) {
            boolean present = isRealElement(element) && element.hasAttr(key);
            if (operator == null) {
                return present;
            }
            String actual = present ? element.attr(key).trim() : null;
            String lower = actual == null ? null : actual.toLowerCase(Locale.ROOT);
            switch (operator) {
                case "=":
                    return present && lower.equals(value);
                case "!=":
                    return !present || !lower.equals(value);
                case "^=":
                    return present && lower.startsWith(value);
                case "$=":
                    return present && lower.endsWith(value);
                case "*=":
                    return present && lower.contains(value);
                case "~=":
                    return present && pattern.matcher(actual).find();
                default:
                    return false;
            }
        }
    }

    /** Attribute name starting with a prefix: [^prefix]. */
    public static final class AttributeStarting extends Evaluator {
        final String prefix;

        AttributeStarting(String prefix) {
            this.prefix = prefix.toLowerCase(Locale.ROOT);
        }

        @Override
        public boolean matches(Element root, Element element) {
            if (element.attributes == null) {
                return false;
            }
            for (String key : element.attributes.keyList()) {
                if (key.toLowerCase(Locale.ROOT).startsWith(prefix)) {
                    return true;
                }
            }
            return false;
        }
    }

    /** All of the parts must match. */
    public static final class And extends Evaluator {
        final List<Evaluator> parts;

        And(List<Evaluator> parts) {
            this.parts = parts;
        }

        @Override
        public boolean matches(Element root, Element element) {
            for (Evaluator part : parts) {
                if (!part.matches(root, element)) {
                    return false;
                }
            }
            return true;
        }
    }

    /** Any of the parts may match (a selector group joined by commas). */
    public static final class Or extends Evaluator {
        final List<Evaluator> parts;

        Or(List<Evaluator> parts) {
            this.parts = parts;
        }

        @Override
        public boolean matches(Element root, Element element) {
            for (Evaluator part : parts) {
                if (part.matches(root, element)) {
                    return true;
                }
            }
            return false;
        }
    }

    public static final class Not extends Evaluator {
        final Evaluator inner;

        Not(Evaluator inner) {
            this.inner = inner;
        }

        @Override
        public boolean matches(Element root, Element element) {
            return !inner.matches(root, element);
        }
    }

    /** An element with a descendant matching inner. */
    public static final class Has extends Evaluator {
        final Evaluator inner;

        Has(Evaluator inner) {
            this.inner = inner;
        }

        @Override
        public boolean matches(Element root, Element element) {
            for (Element descendant : collect(inner, element)) {
                if (descendant != element) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Combinator: kind ' ' (some ancestor below root matches left), '>' (the parent does), '+'
     * (the previous element sibling does) or '~' (some previous element sibling does); right
     * must match the element itself.
     */
    public static final class Combined extends Evaluator {
        final Evaluator left;
        final char kind;
        final Evaluator right;

        Combined(Evaluator left, char kind, Evaluator right) {
            this.left = left;
            this.kind = kind;
            this.right = right;
        }

        @Override
        public boolean matches(Element root, Element element) {
            if (!right.matches(root, element) || element == root) {
                return false;
            }
            switch (kind) {
                case '>': {
                    Element parent = element.parentNode;
                    return parent != null && left.matches(root, parent);
                }
                case '+': {
                    Element previous = previousSibling(element);
                    return previous != null && left.matches(root, previous);
                }
                case '~': {
                    Element previous = previousSibling(element);
                    while (previous != null) {
                        if (left.matches(root, previous)) {
                            return true;
                        }
                        previous = previousSibling(previous);
                    }
                    return false;
                }
                default: {
                    Element ancestor = element.parentNode;
                    while (ancestor != null) {
                        if (left.matches(root, ancestor)) {
                            return true;
                        }
                        if (ancestor == root) {
                            break;
                        }
                        ancestor = ancestor.parentNode;
                    }
                    return false;
                }
            }
        }

        static Element previousSibling(Element element) {
            Element parent = element.parentNode;
            if (parent == null) {
                return null;
            }
            Elements siblings = parent.children();
            int index = siblings.indexOf(element);
            return index > 0 ? siblings.get(index - 1) : null;
        }
    }

    /**
     * Structural and text pseudo-classes. kind: "nth-child", "nth-last-child", "nth-of-type",
     * "nth-last-of-type" (a, b), "eq"/"lt"/"gt" (b = index), "root", "empty", "only-child",
     * "containsOwn" (text), "matchesOwn" (regex); ":contains"/":matches" are ContainsOrMatchesEvaluator.
     */
    public static final class Pseudo extends Evaluator {
        final String kind;
        final int a;
        final int b;
        final String text;
        final Pattern pattern;

        Pseudo(String kind, int a, int b, String text) {
            this.kind = kind;
            this.a = a;
            this.b = b;
            this.text = text == null ? null : text.toLowerCase(Locale.ROOT);
            this.pattern = text != null && kind.startsWith("matches") ? Pattern.compile(text) : null;
        }

        @Override
        public boolean matches(Element root, Element element) {
            if (!isRealElement(element)) {
                return false;
            }
            Element parent = element.parentNode;
            switch (kind) {
                case "root":
                    return parent == null || parent instanceof Document;
                case "empty":
                    for (Object node : element.childNodes) {
                        if (node instanceof Element || !((TextNode) node).text.trim().isEmpty()) {
                            return false;
                        }
                    }
                    return true;
                case "only-child":
                    return parent != null && !(parent instanceof Document) && parent.children().size() == 1;
                case "containsOwn":
                    return element.ownText().toLowerCase(Locale.ROOT).contains(text);
                case "matchesOwn":
                    return pattern.matcher(element.ownText()).find();
                case "eq":
                case "lt":
                case "gt": {
                    if (parent == null) {
                        return false;
                    }
                    int index = element.elementSiblingIndex();
                    return kind.equals("eq") ? index == b : kind.equals("lt") ? index < b : index > b;
                }
                default: {
                    if (parent == null || parent instanceof Document) {
                        return false;
                    }
                    Elements siblings = parent.children();
                    boolean ofType = kind.endsWith("of-type");
                    boolean fromEnd = kind.contains("last");
                    int position = 0;
                    int count = siblings.size();
                    for (int i = 0; i < count; i++) {
                        Element sibling = siblings.get(fromEnd ? count - 1 - i : i);
                        if (ofType && !sibling.tag.normalName.equals(element.tag.normalName)) {
                            continue;
                        }
                        position++;
                        if (sibling == element) {
                            break;
                        }
                    }
                    if (a == 0) {
                        return position == b;
                    }
                    return (position - b) * a >= 0 && (position - b) % a == 0;
                }
            }
        }
    }
}
