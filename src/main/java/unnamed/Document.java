package unnamed;

/** The root of a parsed HTML tree; its location is the base URI links resolve against. */
public final class Document extends Element {
    public Document(String baseUri) {
        super(new Tag("#root", null), baseUri == null ? "" : baseUri, null);
    }

    public String location() {
        return baseUri;
    }

    public Element body() {
        return selectFirst("body");
    }

    public Element head() {
        return selectFirst("head");
    }

    public String title() {
        Element title = selectFirst("title");
        return title != null ? title.text() : "";
    }
}
