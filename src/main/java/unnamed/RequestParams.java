package unnamed;

public final class RequestParams {
}
