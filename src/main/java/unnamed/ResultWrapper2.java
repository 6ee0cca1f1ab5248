package unnamed;

/** The reply of a request to the shared-data bridge service: SuccessBox (message and value) or ErrorBox (message). */
public interface ResultWrapper2 {
}
