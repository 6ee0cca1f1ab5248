package unnamed;

// How a voice file fetch ended: FileResult, FileFailure or FileUnavailable.
public interface FileOutcome {
}
