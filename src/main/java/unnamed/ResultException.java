package unnamed;

/** A failed bridge request, carrying the error result the service (or the local side) reported. */
public final class ResultException extends Exception {
    public final Payload innerResult;

    public ResultException(Payload innerResult) {
        super(innerResult.fullMessage, innerResult.referencedDeclarations);
        this.innerResult = innerResult;
    }
}
