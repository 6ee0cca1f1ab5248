package unnamed;

/** Entry point of the HTML parser. */
public final class Jsoup {
    private Jsoup() {
    }

    /** Parses html into a Document whose links resolve against baseUri. */
    public static Document parse(String html, String baseUri) {
        return HtmlTreeBuilder.parse(html, baseUri);
    }
}
