package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * A forgiving HTML parser: reads tags, attributes, text, comments and raw text elements, closes
 * elements the way browsers imply (paragraphs, list items, table cells, options), and always
 * yields html, head and body under the document.
 */
public final class HtmlTreeBuilder {
    public static final Set<String> VOID_TAGS = new HashSet<>(Arrays.asList("area", "base", "br", "col", "embed",
            "hr", "img", "input", "keygen", "link", "meta", "param", "source", "track", "wbr"));
    public static final Set<String> RAW_TEXT_TAGS = new HashSet<>(Arrays.asList("script", "style", "textarea",
            "title", "xmp", "noscript", "iframe", "noembed", "noframes"));
    public static final Set<String> HEAD_TAGS = new HashSet<>(Arrays.asList("base", "basefont", "bgsound", "link",
            "meta", "title", "style", "script", "noscript", "template"));
    public static final Set<String> BLOCK_TAGS = new HashSet<>(Arrays.asList("address", "article", "aside",
            "blockquote", "body", "center", "dd", "details", "dialog", "dir", "div", "dl", "dt", "fieldset",
            "figcaption", "figure", "footer", "form", "h1", "h2", "h3", "h4", "h5", "h6", "head", "header", "hgroup",
            "hr", "html", "li", "main", "menu", "nav", "ol", "p", "pre", "section", "summary", "table", "tbody",
            "td", "tfoot", "th", "thead", "title", "tr", "ul", "option", "optgroup", "select", "textarea", "legend",
            "caption", "colgroup", "col", "frameset", "frame"));
    /** Start tags that close an open p element. */
    private static final Set<String> CLOSES_P = new HashSet<>(Arrays.asList("address", "article", "aside",
            "blockquote", "center", "details", "dialog", "dir", "div", "dl", "fieldset", "figcaption", "figure",
            "footer", "form", "h1", "h2", "h3", "h4", "h5", "h6", "header", "hgroup", "hr", "main", "menu", "nav",
            "ol", "p", "pre", "section", "summary", "table", "ul", "li", "dd", "dt"));
    private static final Map<String, Character> ENTITIES = new HashMap<>();

    static {
        ENTITIES.put("amp", '&');
        ENTITIES.put("lt", '<');
        ENTITIES.put("gt", '>');
        ENTITIES.put("quot", '"');
        ENTITIES.put("apos", '\'');
        ENTITIES.put("nbsp", '\u00a0');
        ENTITIES.put("copy", '\u00a9');
        ENTITIES.put("reg", '\u00ae');
        ENTITIES.put("hellip", '\u2026');
        ENTITIES.put("mdash", '\u2014');
        ENTITIES.put("ndash", '\u2013');
        ENTITIES.put("laquo", '\u00ab');
        ENTITIES.put("raquo", '\u00bb');
        ENTITIES.put("lsquo", '\u2018');
        ENTITIES.put("rsquo", '\u2019');
        ENTITIES.put("ldquo", '\u201c');
        ENTITIES.put("rdquo", '\u201d');
        ENTITIES.put("middot", '\u00b7');
        ENTITIES.put("times", '\u00d7');
    }

    private final String input;
    private int pos;
    private final Document document;
    private final Element html;
    private final Element head;
    private final Element body;
    private boolean inBody;
    private final ArrayList<Element> stack = new ArrayList<>();

    private HtmlTreeBuilder(String input, String baseUri) {
        this.input = input;
        this.document = new Document(baseUri);
        this.html = new Element(tag("html"), null, null);
        this.head = new Element(tag("head"), null, null);
        this.body = new Element(tag("body"), null, null);
        document.appendChild(html);
        html.appendChild(head);
        html.appendChild(body);
    }

    public static Document parse(String html, String baseUri) {
        HtmlTreeBuilder builder = new HtmlTreeBuilder(html == null ? "" : html, baseUri);
        builder.run();
        return builder.document;
    }

    private static Tag tag(String name) {
        return TagSet.HTML.valueOf(name);
    }

    private Element current() {
        if (!stack.isEmpty()) {
            return stack.get(stack.size() - 1);
        }
        return inBody ? body : head;
    }

    private void run() {
        int length = input.length();
        StringBuilder text = new StringBuilder();
        while (pos < length) {
            char c = input.charAt(pos);
            if (c == '<' && pos + 1 < length) {
                char next = input.charAt(pos + 1);
                if (next == '!' || next == '?' || next == '/' || Character.isLetter(next)) {
                    flushText(text);
                    readMarkup();
                    continue;
                }
            }
            text.append(c);
            pos++;
        }
        flushText(text);
    }

    private void flushText(StringBuilder text) {
        if (text.length() == 0) {
            return;
        }
        String value = decodeEntities(text.toString());
        text.setLength(0);
        if (!inBody && stack.isEmpty()) {
            if (value.trim().isEmpty()) {
                return;
            }
            inBody = true;
        }
        current().appendChild(new TextNode(value, false));
    }

    private void readMarkup() {
        char next = input.charAt(pos + 1);
        if (next == '!') {
            if (input.startsWith("<!--", pos)) {
                int end = input.indexOf("-->", pos + 4);
                pos = end < 0 ? input.length() : end + 3;
            } else {
                int end = input.indexOf('>', pos);
                pos = end < 0 ? input.length() : end + 1;
            }
            return;
        }
        if (next == '?') {
            int end = input.indexOf('>', pos);
            pos = end < 0 ? input.length() : end + 1;
            return;
        }
        if (next == '/') {
            pos += 2;
            String name = readName().toLowerCase(Locale.ROOT);
            int end = input.indexOf('>', pos);
            pos = end < 0 ? input.length() : end + 1;
            if (!name.isEmpty()) {
                endTag(name);
            }
            return;
        }
        pos++;
        String name = readName();
        Attributes attributes = null;
        boolean selfClosing = false;
        while (pos < input.length()) {
            skipSpace();
            if (pos >= input.length()) {
                break;
            }
            char c = input.charAt(pos);
            if (c == '>') {
                pos++;
                break;
            }
            if (c == '/') {
                pos++;
                if (pos < input.length() && input.charAt(pos) == '>') {
                    selfClosing = true;
                    pos++;
                    break;
                }
                continue;
            }
            String key = readAttributeName();
            if (key.isEmpty()) {
                pos++;
                continue;
            }
            skipSpace();
            String value = "";
            if (pos < input.length() && input.charAt(pos) == '=') {
                pos++;
                skipSpace();
                value = decodeEntities(readAttributeValue());
            }
            if (attributes == null) {
                attributes = new Attributes();
            }
            String lowerKey = key.toLowerCase(Locale.ROOT);
            if (!attributes.hasKey(lowerKey)) {
                attributes.put(lowerKey, value);
            }
        }
        startTag(name, attributes, selfClosing);
    }

    private String readName() {
        int start = pos;
        while (pos < input.length()) {
            char c = input.charAt(pos);
            if (Character.isWhitespace(c) || c == '>' || c == '/') {
                break;
            }
            pos++;
        }
        return input.substring(start, pos);
    }

    private String readAttributeName() {
        int start = pos;
        while (pos < input.length()) {
            char c = input.charAt(pos);
            if (Character.isWhitespace(c) || c == '>' || c == '=' || c == '/' && pos > start) {
                break;
            }
            pos++;
        }
        return input.substring(start, pos);
    }

    private String readAttributeValue() {
        if (pos >= input.length()) {
            return "";
        }
        char quote = input.charAt(pos);
        if (quote == '"' || quote == '\'') {
            int end = input.indexOf(quote, pos + 1);
            if (end < 0) {
                end = input.length();
            }
            String value = input.substring(pos + 1, end);
            pos = Math.min(end + 1, input.length());
            return value;
        }
        int start = pos;
        while (pos < input.length() && !Character.isWhitespace(input.charAt(pos)) && input.charAt(pos) != '>') {
            pos++;
        }
        return input.substring(start, pos);
    }

    private void skipSpace() {
        while (pos < input.length() && Character.isWhitespace(input.charAt(pos))) {
            pos++;
        }
    }

    private void startTag(String rawName, Attributes attributes, boolean selfClosing) {
        String name = rawName.toLowerCase(Locale.ROOT);
        if (name.equals("html")) {
            mergeAttributes(html, attributes);
            return;
        }
        if (name.equals("head")) {
            return;
        }
        if (name.equals("body")) {
            mergeAttributes(body, attributes);
            inBody = true;
            stack.clear();
            return;
        }
        if (!inBody && stack.isEmpty() && !HEAD_TAGS.contains(name)) {
            inBody = true;
        }
        impliedEnds(name);
        Element element = new Element(tag(name), null, attributes);
        current().appendChild(element);
        if (RAW_TEXT_TAGS.contains(name)) {
            String close = "</" + name;
            int end = indexOfIgnoreCase(input, close, pos);
            String raw = input.substring(pos, end < 0 ? input.length() : end);
            if (!raw.isEmpty()) {
                boolean data = name.equals("script") || name.equals("style");
                element.appendChild(new TextNode(data ? raw : decodeEntities(raw), data));
            }
            if (end < 0) {
                pos = input.length();
            } else {
                int gt = input.indexOf('>', end);
                pos = gt < 0 ? input.length() : gt + 1;
            }
            return;
        }
        if (!selfClosing && !VOID_TAGS.contains(name)) {
            stack.add(element);
        }
    }

    private void impliedEnds(String name) {
        if (CLOSES_P.contains(name)) {
            closeIfOpen("p", "div", "section", "article", "table", "ul", "ol", "dl");
        }
        if (name.equals("li")) {
            closeIfOpen("li", "ul", "ol");
        } else if (name.equals("dt") || name.equals("dd")) {
            closeIfOpen("dt", "dl");
            closeIfOpen("dd", "dl");
        } else if (name.equals("option")) {
            closeIfOpen("option", "select", "datalist", "optgroup");
        } else if (name.equals("tr")) {
            closeIfOpen("td", "table");
            closeIfOpen("th", "table");
            closeIfOpen("tr", "table");
        } else if (name.equals("td") || name.equals("th")) {
            closeIfOpen("td", "tr", "table");
            closeIfOpen("th", "tr", "table");
        }
    }

    /** Closes the innermost open element called name unless one of the boundary tags is nearer. */
    private void closeIfOpen(String name, String... boundaries) {
        Set<String> stops = new HashSet<>(Arrays.asList(boundaries));
        for (int i = stack.size() - 1; i >= 0; i--) {
            String open = stack.get(i).tag.normalName;
            if (open.equals(name)) {
                while (stack.size() > i) {
                    stack.remove(stack.size() - 1);
                }
                return;
            }
            if (stops.contains(open)) {
                return;
            }
        }
    }

    private void endTag(String name) {
        if (name.equals("head")) {
            return;
        }
        if (name.equals("body") || name.equals("html")) {
            stack.clear();
            inBody = true;
            return;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).tag.normalName.equals(name)) {
                while (stack.size() > i) {
                    stack.remove(stack.size() - 1);
                }
                return;
            }
        }
    }

    private static void mergeAttributes(Element element, Attributes attributes) {
        if (attributes == null) {
            return;
        }
        for (String[] pair : attributes) {
            if (!element.hasAttr(pair[0])) {
                element.attr(pair[0], pair[1]);
            }
        }
    }

    private static int indexOfIgnoreCase(String text, String needle, int from) {
        int max = text.length() - needle.length();
        for (int i = from; i <= max; i++) {
            if (text.regionMatches(true, i, needle, 0, needle.length())) {
                return i;
            }
        }
        return -1;
    }

    /** Replaces character references (&amp;name; &#n; &#xh;) with their characters. */
    public static String decodeEntities(String text) {
        if (text.indexOf('&') < 0) {
            return text;
        }
        StringBuilder out = new StringBuilder(text.length());
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            if (c == '&') {
                int semi = text.indexOf(';', i + 1);
                if (semi > i + 1 && semi - i <= 12) {
                    String name = text.substring(i + 1, semi);
                    Integer code = null;
                    try {
                        if (name.startsWith("#x") || name.startsWith("#X")) {
                            code = Integer.parseInt(name.substring(2), 16);
                        } else if (name.startsWith("#")) {
                            code = Integer.parseInt(name.substring(1));
                        }
                    } catch (NumberFormatException e) {
                        code = null;
                    }
                    if (code != null && Character.isValidCodePoint(code)) {
                        out.appendCodePoint(code);
                        i = semi + 1;
                        continue;
                    }
                    Character named = ENTITIES.get(name);
                    if (named != null) {
                        out.append(named.charValue());
                        i = semi + 1;
                        continue;
                    }
                }
            }
            out.append(c);
            i++;
        }
        return out.toString();
    }

    public static String escape(String text, boolean inAttribute) {
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&':
                    out.append("&amp;");
                    break;
                case '<':
                    out.append(inAttribute ? "<" : "&lt;");
                    break;
                case '>':
                    out.append(inAttribute ? ">" : "&gt;");
                    break;
                case '"':
                    out.append(inAttribute ? "&quot;" : "\"");
                    break;
                case '\u00a0':
                    out.append("&nbsp;");
                    break;
                default:
                    out.append(c);
            }
        }
        return out.toString();
    }
}
