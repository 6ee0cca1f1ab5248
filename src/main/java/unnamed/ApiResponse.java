package unnamed;

/** A parsed API answer: NONE carries nothing, FILE a Base64 file in text, VALUE a payload. */
public final class ApiResponse {
    public final Kind kind;
    public final String text;
    public final Object payload;

    public ApiResponse(Kind kind, String text, Object payload) {
        this.kind = kind;
        this.text = text;
        this.payload = payload;
    }

    public enum Kind {
        NONE,
        FILE,
        VALUE
    }
}
