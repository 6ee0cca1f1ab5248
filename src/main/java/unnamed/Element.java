package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;

/**
 * An element of a parsed HTML tree: its tag, attributes (null until the first is set) and child
 * nodes (elements and TextNodes, in document order).
 */
public class Element {
    /** Splits a class attribute into class names. */
    public static final Pattern ClassSplit = Pattern.compile("\\s+");
    /** The shared empty child list. */
    public static final List EmptyChildren = Collections.emptyList();

    public final Tag tag;
    public String baseUri;
    public Attributes attributes;
    public Element parentNode;
    /** Same as parentNode. */
    public Element parent;
    public final ArrayList<Object> childNodes = new ArrayList<>();

    public Element(Tag tag, String baseUri, Attributes attributes) {
        tag.getClass();
        this.tag = tag;
        this.baseUri = baseUri;
        this.attributes = attributes;
    }

    public Element(String tagName) {
        this(TagSet.HTML.valueOf(tagName), null, null);
    }

    public Tag tag() {
        return tag;
    }

    public String tagName() {
        return tag.tagName;
    }

    public String normalName() {
        return tag.normalName;
    }

    public String baseUri() {
        if (baseUri != null) {
            return baseUri;
        }
        return parentNode != null ? parentNode.baseUri() : "";
    }

    public Attributes attributes() {
        if (attributes == null) {
            attributes = new Attributes();
        }
        return attributes;
    }

    /** The attribute value, or "" when absent. A key "abs:name" gives absUrl(name). */
    /** The attribute under key, as attr reads it (SwitchLambda 3 asks for it by this name). */
    public String getString(String key) {
        return attr(key);
    }

    public String attr(String key) {
        if (key.startsWith("abs:")) {
            return absUrl(key.substring(4));
        }
        return attributes == null ? "" : attributes.getIgnoreCase(key);
    }

    public Element attr(String key, String value) {
        attributes().put(key, value);
        return this;
    }

    public boolean hasAttr(String key) {
        if (key.startsWith("abs:")) {
            return hasAttr(key.substring(4)) && !absUrl(key.substring(4)).isEmpty();
        }
        return attributes != null && attributes.hasKeyIgnoreCase(key);
    }

    /** The attribute resolved against the base URI; "" when absent or not resolvable. */
    public String absUrl(String key) {
        if (!hasAttr(key)) {
            return "";
        }
        String value = attr(key).trim();
        HttpUrl base = HttpUrl.parse(baseUri());
        if (base != null) {
            HttpUrl resolved = base.resolve(value);
            return resolved != null ? resolved.toString() : "";
        }
        HttpUrl absolute = HttpUrl.parse(value);
        return absolute != null ? absolute.toString() : "";
    }

    public String id() {
        return attr("id");
    }

    public String className() {
        return attr("class").trim();
    }

    public List<String> classNames() {
        ArrayList<String> names = new ArrayList<>();
        for (String name : ClassSplit.split(className())) {
            if (!name.isEmpty()) {
                names.add(name);
            }
        }
        return names;
    }

    public boolean hasClass(String className) {
        for (String name : classNames()) {
            if (name.equalsIgnoreCase(className)) {
                return true;
            }
        }
        return false;
    }

    public Element appendChild(Object child) {
        if (child instanceof Element) {
            Element element = (Element) child;
            element.parentNode = this;
            element.parent = this;
        } else {
            ((TextNode) child).parentNode = this;
        }
        childNodes.add(child);
        return this;
    }

    public Elements children() {
        Elements children = new Elements();
        for (Object node : childNodes) {
            if (node instanceof Element) {
                children.add((Element) node);
            }
        }
        return children;
    }

    public Element parent() {
        return parentNode;
    }

    /** Position among the parent's element children, 0 for the first; 0 without a parent. */
    public int elementSiblingIndex() {
        if (parentNode == null) {
            return 0;
        }
        Elements siblings = parentNode.children();
        for (int i = 0; i < siblings.size(); i++) {
            if (siblings.get(i) == this) {
                return i;
            }
        }
        return 0;
    }

    public Document ownerDocument() {
        Element node = this;
        while (node.parentNode != null) {
            node = node.parentNode;
        }
        return node instanceof Document ? (Document) node : null;
    }

    /** The normalised text of this element and its descendants, without script data. */
    public String text() {
        StringBuilder out = new StringBuilder();
        appendText(this, out, true);
        return out.toString().trim();
    }

    /** The normalised text of this element's own text nodes. */
    public String ownText() {
        StringBuilder out = new StringBuilder();
        for (Object node : childNodes) {
            if (node instanceof TextNode && !((TextNode) node).data) {
                appendNormalised(((TextNode) node).text, out);
            } else if (node instanceof Element && ((Element) node).tag.normalName.equals("br")) {
                appendSpace(out);
            }
        }
        return out.toString().trim();
    }

    /** All character data below this element, script data included, as written. */
    public String collectWholeText() {
        StringBuilder out = new StringBuilder();
        appendWholeText(this, out);
        return out.toString();
    }

    public String wholeText() {
        return collectWholeText();
    }

    /** The data of script and style content below this element. */
    public String data() {
        StringBuilder out = new StringBuilder();
        new DataVisitor(1, out).traverse(this);
        return out.toString();
    }

    public boolean hasText() {
        return !text().isEmpty();
    }

    /** The markup of this element's children. */
    public String html() {
        StringBuilder out = new StringBuilder();
        for (Object node : childNodes) {
            appendHtml(node, out);
        }
        return out.toString().trim();
    }

    public String outerHtml() {
        StringBuilder out = new StringBuilder();
        appendHtml(this, out);
        return out.toString();
    }

    public Elements select(String cssQuery) {
        return Evaluator.collect(QueryParser.parse(cssQuery), this);
    }

    public Element selectFirst(String cssQuery) {
        Evaluator evaluator = QueryParser.parse(cssQuery);
        return Evaluator.findFirst(evaluator, this);
    }

    public boolean is(String cssQuery) {
        Element root = this;
        while (root.parentNode != null) {
            root = root.parentNode;
        }
        return QueryParser.parse(cssQuery).matches(root, this);
    }

    /**
     * A selector that picks this element alone when it has an id that no other element in owner
     * shares ("#id"); "" otherwise, and the caller then builds a path.
     */
    public String uniqueIdSelector(Document owner) {
        String id = id();
        if (id.isEmpty()) {
            return "";
        }
        String selector = "#" + TokenQueue.escapeCssIdentifier(id);
        if (owner != null) {
            Elements matches = owner.select(selector);
            if (matches.size() != 1 || matches.get(0) != this) {
                return "";
            }
        }
        return selector;
    }

    public String cssSelector() {
        String selector = uniqueIdSelector(ownerDocument());
        if (!selector.isEmpty()) {
            return selector;
        }
        selector = TokenQueue.escapeCssIdentifier(tagName());
        if (parentNode == null || parentNode instanceof Document) {
            return selector;
        }
        return parentNode.cssSelector() + " > " + selector + ":nth-child(" + (elementSiblingIndex() + 1) + ")";
    }

    static boolean isBlock(String normalName) {
        return HtmlTreeBuilder.BLOCK_TAGS.contains(normalName);
    }

    private static void appendText(Element element, StringBuilder out, boolean top) {
        for (Object node : element.childNodes) {
            if (node instanceof TextNode) {
                TextNode text = (TextNode) node;
                if (!text.data) {
                    appendNormalised(text.text, out);
                }
            } else {
                Element child = (Element) node;
                String name = child.tag.normalName;
                if (name.equals("br") || isBlock(name)) {
                    appendSpace(out);
                }
                appendText(child, out, false);
                if (isBlock(name)) {
                    appendSpace(out);
                }
            }
        }
    }

    private static void appendWholeText(Element element, StringBuilder out) {
        for (Object node : element.childNodes) {
            if (node instanceof TextNode) {
                out.append(((TextNode) node).text);
            } else {
                appendWholeText((Element) node, out);
            }
        }
    }

    static void appendNormalised(String text, StringBuilder out) {
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isWhitespace(c) || c == '\u00a0') {
                appendSpace(out);
            } else {
                out.append(c);
            }
        }
    }

    static void appendSpace(StringBuilder out) {
        if (out.length() > 0 && out.charAt(out.length() - 1) != ' ') {
            out.append(' ');
        }
    }

    static void appendHtml(Object node, StringBuilder out) {
        if (node instanceof TextNode) {
            TextNode text = (TextNode) node;
            out.append(text.data ? text.text : HtmlTreeBuilder.escape(text.text, false));
            return;
        }
        Element element = (Element) node;
        if (element instanceof Document) {
            for (Object child : element.childNodes) {
                appendHtml(child, out);
            }
            return;
        }
        out.append('<').append(element.tag.tagName);
        if (element.attributes != null) {
            for (String[] pair : element.attributes) {
                out.append(' ').append(pair[0]).append("=\"").append(HtmlTreeBuilder.escape(pair[1], true)).append('"');
            }
        }
        out.append('>');
        if (element.tag.isVoid()) {
            return;
        }
        for (Object child : element.childNodes) {
            appendHtml(child, out);
        }
        out.append("</").append(element.tag.tagName).append('>');
    }

    @Override
    public String toString() {
        return outerHtml();
    }
}
