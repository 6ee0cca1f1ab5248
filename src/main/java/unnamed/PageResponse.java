package unnamed;


/** The parts of a fetched page that LinkPreviewLoader.classifyResponse inspects. */
public final class PageResponse {
    public final String body;
    public final int statusCode;
    public final String url;

    public PageResponse(String body, int statusCode, String url) {
        this.body = body;
        this.statusCode = statusCode;
        this.url = url;
    }
}
