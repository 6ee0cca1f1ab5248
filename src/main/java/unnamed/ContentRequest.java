package unnamed;

/** What an export asks for: the MIME type and the suggested file name of the document to write. */
public final class ContentRequest {
    public final String mimeType;
    public final String fileName;

    public ContentRequest(String mimeType, String fileName) {
        this.mimeType = mimeType;
        this.fileName = fileName;
    }
}
