package unnamed;

/** Validators of a conditional request: the ETag and Last-Modified of the copy already held. */
public final class RequestOptions {
    public final String ifNoneMatch;
    public final String ifModifiedSince;

    public RequestOptions(String ifNoneMatch, String ifModifiedSince) {
        this.ifNoneMatch = ifNoneMatch;
        this.ifModifiedSince = ifModifiedSince;
    }
}
