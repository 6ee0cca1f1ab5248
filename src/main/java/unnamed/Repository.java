package unnamed;

/** The voice data repository: reaches the TTS bridge service through its client. */
public final class Repository {
    public final TtsBridgeClient client;

    public Repository(TtsBridgeClient client) {
        client.getClass();
        this.client = client;
    }
}
