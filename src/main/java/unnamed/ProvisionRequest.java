package unnamed;

/** What a ValueProvider2 is asked to provide a key pair for. */
public interface ProvisionRequest {
}
